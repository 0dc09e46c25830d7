package com.evrivo.dictionaries.flashcard.ui;

/**
 * NORMAL: cards and boxes are browsed and opened; SELECTION: taps put them in or out of the quiz.
 */
public enum CardViewMode {
    NORMAL, SELECTION
}
