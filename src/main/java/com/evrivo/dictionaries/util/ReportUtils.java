package com.evrivo.dictionaries.util;

import android.app.Activity;
import android.content.Context;
import android.content.pm.PackageManager;

import com.evrivo.dictionaries.R;
import com.evrivo.dictionaries.data.ProductInfo;
import com.torvibex.dictionary.LaunchApplication;

/**
 * Texts for problem reports sent by mail.
 */
public final class ReportUtils {
    private ReportUtils() {
    }

    /** Whether a product is open to report about. */
    public static boolean hasProduct(Activity activity) {
        return LaunchApplication.getCurrentProduct() != null;
    }

    /** "&lt;app&gt; &lt;version&gt; - &lt;product name&gt; (&lt;id&gt;)"; without a product, app and version only. */
    public static String getReportSubject(Context context, ProductInfo product) {
        String version;
        try {
            version = context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionName;
        } catch (PackageManager.NameNotFoundException e) {
            version = "";
        }
        String subject = context.getString(R.string.app_name) + " " + version;
        return product == null ? subject : subject + " - " + product.getName() + " (" + product.id + ")";
    }
}
