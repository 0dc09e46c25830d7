package com.evrivo.translation;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.webkit.JavascriptInterface;
import android.webkit.WebView;

/**
 * The script bridge of the app's web pages (article, about): pages call ShddJSEngine.openLink(url)
 * to open a web address outside the app.
 */
public final class ShddJSEngine {
    private final Activity activity;

    private ShddJSEngine(Activity activity) {
        this.activity = activity;
    }

    public static void set(Activity activity, WebView webView) {
        webView.getSettings().setJavaScriptEnabled(true);
        webView.addJavascriptInterface(new ShddJSEngine(activity), "ShddJSEngine");
    }

    @JavascriptInterface
    public void openLink(final String url) {
        activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                try {
                    activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
                } catch (ActivityNotFoundException e) {
                    // no browser: the link stays unopened
                }
            }
        });
    }
}
