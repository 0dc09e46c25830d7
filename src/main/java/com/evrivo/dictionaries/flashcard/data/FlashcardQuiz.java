package com.evrivo.dictionaries.flashcard.data;

import com.evrivo.dictionaries.flashcard.FlashCardProvider;
import com.evrivo.dictionaries.flashcard.model.CardBox;
import com.evrivo.dictionaries.flashcard.model.Flashcard;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

/**
 * The cards the quiz works on, read from the provider's boxes each time.
 */
public final class FlashcardQuiz {
    private final FlashCardProvider provider;

    FlashcardQuiz(FlashCardProvider provider) {
        this.provider = provider;
    }

    /** Every card of every box. */
    public List<Flashcard> getCards() {
        List<Flashcard> cards = new ArrayList<Flashcard>();
        for (CardBox box : provider.getBoxes()) cards.addAll(box.getCards());
        return cards;
    }

    /** The cards selected for the quiz, least known first (stable within a state). */
    public List<Flashcard> getEnabledCards() {
        List<Flashcard> cards = new ArrayList<Flashcard>();
        for (Flashcard card : getCards()) {
            if (card.isSelected()) cards.add(card);
        }
        Collections.sort(cards, new Comparator<Flashcard>() {
            @Override
            public int compare(Flashcard a, Flashcard b) {
                return a.getState() - b.getState();
            }
        });
        return cards;
    }

    /** What an export writes: the boxes with their cards. */
    public List<CardBox> getData() {
        return provider.getBoxes();
    }
}
