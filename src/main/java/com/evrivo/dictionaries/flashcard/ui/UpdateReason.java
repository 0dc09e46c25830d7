package com.evrivo.dictionaries.flashcard.ui;

/**
 * Which main-menu row was tapped: REFRESH is Start (the quiz), then Settings and Delete all.
 */
public enum UpdateReason {
    REFRESH(2), OPEN_SETTINGS(4), DELETE_ALL(3);

    /** The 1-based menu action id the row runs. */
    public final int actionId;

    UpdateReason(int actionId) {
        this.actionId = actionId;
    }
}
