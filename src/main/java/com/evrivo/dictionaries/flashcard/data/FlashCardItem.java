package com.evrivo.dictionaries.flashcard.data;

import android.view.View;

import com.evrivo.dictionaries.flashcard.model.CardBox;
import com.evrivo.dictionaries.flashcard.model.Flashcard;

/**
 * A card as a screen shows it: the card, its box, the card page once made, and what a tap on it does.
 */
public final class FlashCardItem {
    private final Flashcard card;
    private final CardBox box;
    private View.OnClickListener clickListener;
    private String html;

    public FlashCardItem(Flashcard card, CardBox box) {
        this.card = card;
        this.box = box;
    }

    public Flashcard getCard() {
        return card;
    }

    public CardBox getBox() {
        return box;
    }

    public void setClickListener(View.OnClickListener listener) {
        this.clickListener = listener;
    }

    public View.OnClickListener getClickListener() {
        return clickListener;
    }

    public String getHtml() {
        return html;
    }

    public void setHtml(String html) {
        this.html = html;
    }

    /** Drops the listener and the page, which hold the screen. */
    public void release() {
        clickListener = null;
        html = null;
    }
}
