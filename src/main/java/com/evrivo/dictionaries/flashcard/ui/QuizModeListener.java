package com.evrivo.dictionaries.flashcard.ui;

/**
 * Told when the flashcard settings enter (SELECTION) or leave (NORMAL) their selection mode.
 */
public interface QuizModeListener {
    void onQuizModeChanged(CardViewMode mode);
}
