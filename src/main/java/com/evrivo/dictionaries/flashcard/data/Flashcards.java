package com.evrivo.dictionaries.flashcard.data;

import android.content.Context;

import com.evrivo.dictionaries.flashcard.FlashCardProvider;

/**
 * The app's flashcards: the stored boxes and the quiz over their cards.
 */
public final class Flashcards {
    private final FlashCardProvider provider;
    private final FlashcardQuiz quiz;

    public Flashcards(Context context) {
        provider = new FlashCardProvider(context);
        quiz = new FlashcardQuiz(provider);
    }

    public FlashCardProvider getProvider() {
        return provider;
    }

    public FlashcardQuiz getQuiz() {
        return quiz;
    }

    /** True when any card is selected for the quiz. */
    public boolean hasEnabledCards() {
        return !quiz.getEnabledCards().isEmpty();
    }
}
