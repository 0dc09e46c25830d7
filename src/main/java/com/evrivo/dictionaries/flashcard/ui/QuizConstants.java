package com.evrivo.dictionaries.flashcard.ui;

/**
 * Flashcard screen constants.
 */
public final class QuizConstants {
    /** The menu action shown first in the right panel: the settings (1-based action id). */
    public static final int DEFAULT_LAYOUT = 4;

    private QuizConstants() {
    }
}
