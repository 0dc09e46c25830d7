package com.evrivo.dictionaries.flashcard.ui;

import com.evrivo.dictionaries.flashcard.model.CardBox;

/**
 * The activity of the flashcard settings: opens a box's cards, and clears its panels when no
 * box is left.
 */
public interface QuizHost {
    void openDetailSettings(CardBox cardBox);

    void resetPanels();
}
