package com.evrivo.dictionaries.flashcard.ui;

import android.view.View;

import com.evrivo.dictionaries.flashcard.FlashCardManager;
import com.evrivo.dictionaries.flashcard.data.FlashCardItem;
import com.evrivo.dictionaries.flashcard.ui.widget.CardWebView;

/**
 * A tap on a card of the box grid shows its page. The card is the item this listener belongs to,
 * wherever removals have moved it from its build-time index.
 */
final class CardClickListener implements View.OnClickListener {
    final FCDetailSettingsFragment fragment;
    final CardWebView webView;

    CardClickListener(FCDetailSettingsFragment fragment, CardWebView webView) {
        this.fragment = fragment;
        this.webView = webView;
    }

    @Override
    public void onClick(View v) {
        for (FlashCardItem item : fragment.cardItems) {
            if (item.getClickListener() == this) {
                webView.show(FlashCardManager.render(item));
            }
        }
    }
}
