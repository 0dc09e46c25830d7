package com.evrivo.dictionaries;

import android.os.Bundle;
import android.webkit.WebView;

import com.torvibex.ActionBarActivity;

/**
 * Shows an HTML page of the app's assets (extra "assets_path") under the extra "title".
 */
public class WebViewInfoActivity extends ActionBarActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        WebView webView = new WebView(this);
        setContentView(webView);
        String title = getIntent().getStringExtra("title");
        if (title != null)
            setTitle(title);
        webView.loadUrl("file:///android_asset/" + getIntent().getStringExtra("assets_path"));
    }
}
