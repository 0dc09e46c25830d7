/*
 * Kinds of flashcard dialog for which CambridgeDialogFactory builds texts and buttons.
 */
package com.evrivo.branding.dialog.cambridge;

public enum  DialogType {
        HOW_MAKE_CARDS,
        NO_CARDS_ADDED,
        CANT_START_QUIZ,
    }
