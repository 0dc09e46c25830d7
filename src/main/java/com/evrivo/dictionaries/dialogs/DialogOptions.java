/*
 * A mutable holder filled through chained setters and read in ButtonDialog's constructor. Changes
 * made after the dialog is created do not reach the fields the dialog copied.
 */
package com.evrivo.dictionaries.dialogs;

import android.content.DialogInterface;
import android.view.View;

import java.util.EnumSet;

/**
 * What a ButtonDialog shows: title, message or custom view, and its buttons.
 */
public class DialogOptions {
    String title;
    CharSequence message;
    View view;
    /**
     * False by default, so back does not close the dialog unless setCancelable is called.
     */
    boolean cancelable;
    DialogInterface.OnCancelListener cancelListener;
    /**
     * Starts empty, so a dialog built without setButtons shows no buttons; setButtons stores the
     * given set as is.
     */
    EnumSet<DialogButton> buttons = EnumSet.noneOf(DialogButton.class);
    DialogButtonListener listener;

    public DialogOptions setTitle(String title) {
        this.title = title;
        return this;
    }

    public DialogOptions setMessage(CharSequence message) {
        this.message = message;
        return this;
    }

    public DialogOptions setView(View view) {
        this.view = view;
        return this;
    }

    /**
     * The listener runs only when the dialog is cancelled (for example by back), not when one of
     * its buttons is clicked.
     */
    public DialogOptions setCancelable(boolean cancelable, DialogInterface.OnCancelListener cancelListener) {
        this.cancelable = cancelable;
        this.cancelListener = cancelListener;
        return this;
    }

    public DialogOptions setButtons(EnumSet<DialogButton> buttons, DialogButtonListener listener) {
        this.buttons = buttons;
        this.listener = listener;
        return this;
    }
}
