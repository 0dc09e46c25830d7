package com.evrivo.dictionaries.flashcard.ui;

/**
 * Runs the main-menu action of the row the user tapped.
 */
final class WidgetCallback implements FlashcardScreen {
    final FCMainFragment fragment;

    WidgetCallback(FCMainFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void update(UpdateReason reason) {
        fragment.handleCardAction(reason.actionId);
    }
}
