package com.evrivo.dictionaries.flashcard.ui;

/**
 * How the box screen was opened: to add the cards of a new box, or to edit a stored box.
 */
public enum LaunchMode {
    ADD_CARDS, DETAIL_SETTINGS
}
