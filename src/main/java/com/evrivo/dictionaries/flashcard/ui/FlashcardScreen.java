package com.evrivo.dictionaries.flashcard.ui;

/**
 * The flashcard main screen as the brand's menu rows see it.
 */
public interface FlashcardScreen {
    void update(UpdateReason reason);
}
