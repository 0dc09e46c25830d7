package com.evrivo.dictionaries.dialogs;

/**
 * Told which button of a ButtonDialog was clicked.
 */
public interface DialogButtonListener {
    void onDialogAction(DialogButton button);
}
