package com.evrivo.dictionaries;

import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import com.evrivo.dictionaries.data.AppSettings;

/**
 * The app's About page (AppSettings' default template) in a web view; the more button opens the
 * page's second link.
 */
public class AboutFragment extends Fragment {

    /**
     * Fills the app-wide placeholders of an About page: ${app_name} (also ${about_name} when the
     * caller left it), ${brand_name} and ${app_version} (empty unless withVersion); placeholders
     * nobody filled are dropped.
     */
    public static String prepareHtml(Context context, String html, boolean withVersion) {
        String version = "";
        if (withVersion) {
            try {
                version = context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionName;
            } catch (PackageManager.NameNotFoundException e) {
                version = "";
            }
        }
        return html.replace("${app_name}", context.getString(R.string.app_name))
                .replace("${about_name}", context.getString(R.string.app_name))
                .replace("${brand_name}", AppSettings.getInstance().getBrandName())
                .replace("${app_version}", version == null ? "" : version)
                .replaceAll("\\$\\{[a-z_]+\\}", "");
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.about_fragment, container, false);
        WebView webView = (WebView) view.findViewById(R.id.about_web);
        webView.getSettings().setJavaScriptEnabled(true);
        webView.loadDataWithBaseURL("about:///", prepareHtml(getActivity(), AppSettings.getInstance().getDefaultTemplate(), true),
                "text/html", "UTF-8", null);
        view.findViewById(R.id.about_more).setOnClickListener(new AboutWebViewClickListener(this, webView));
        return view;
    }
}
