/*
 * Turns a click on any view into a script run in the web view's current page, which clicks an
 * anchor element of that page.
 */
package com.evrivo.dictionaries;

import android.view.View;
import android.webkit.WebView;

/**
 * Clicks the second link of the page shown in the web view.
 */
final class AboutWebViewClickListener implements View.OnClickListener {
    final AboutFragment fragment;
    final WebView webView;

    AboutWebViewClickListener(AboutFragment fragment, WebView webView) {
        this.fragment = fragment;
        this.webView = webView;
    }

    @Override
    public final void onClick(View v) {
        // Index 1 is the second a element in document order; a page with fewer than two links
        // yields undefined there and the script throws on click.
        String js = new StringBuilder("javascript:").append("var elements = document.getElementsByTagName('a')[1];elements.click();").toString();
        webView.loadUrl(js);
    }
}
