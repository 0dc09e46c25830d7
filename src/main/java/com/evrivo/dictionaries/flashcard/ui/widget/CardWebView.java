package com.evrivo.dictionaries.flashcard.ui.widget;

import android.webkit.WebView;

import com.evrivo.dictionaries.flashcard.data.FlashCardItem;

import java.util.List;

/**
 * Shows one card page in the box screen's web view.
 */
public final class CardWebView {
    private final WebView webView;

    public CardWebView(WebView webView) {
        this.webView = webView;
    }

    public void show(String html) {
        webView.loadDataWithBaseURL("file:///android_asset/", html, "text/html", "UTF-8", null);
    }

    public void stop() {
        webView.stopLoading();
    }

    /** Clears the page and releases the items it was showing. */
    public void release(List<FlashCardItem> items) {
        webView.loadUrl("about:blank");
        for (FlashCardItem item : items) {
            item.release();
        }
    }
}
