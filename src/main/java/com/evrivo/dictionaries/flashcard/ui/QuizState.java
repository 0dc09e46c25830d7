package com.evrivo.dictionaries.flashcard.ui;

/**
 * Where a quiz stands.
 */
public enum QuizState {
    NOT_STARTED, IN_PROGRESS, FINISHED
}
