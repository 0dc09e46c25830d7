package com.evrivo.dictionaries.flashcard.model;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/**
 * A named set of cards (the cards made from one article or one import). Changes to its cards
 * mark it modified until it is stored.
 */
public final class CardBox {
    private long id;
    private final String name;
    private final List<Flashcard> cards = new ArrayList<Flashcard>();
    private boolean modified;

    public CardBox(long id, String name) {
        this.id = id;
        this.name = name;
    }

    public long getId() {
        return id;
    }

    public void setId(long id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public List<Flashcard> getCards() {
        return cards;
    }

    public void setModified(boolean modified) {
        this.modified = modified;
    }

    public boolean isModified() {
        return modified;
    }

    /** Drops the cards taken out of the box; the box is modified if any was. */
    public void prepareForSave() {
        for (Iterator<Flashcard> it = cards.iterator(); it.hasNext(); ) {
            if (!it.next().isAdded()) {
                it.remove();
                modified = true;
            }
        }
    }
}
