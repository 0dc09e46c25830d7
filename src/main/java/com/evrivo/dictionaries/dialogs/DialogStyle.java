package com.evrivo.dictionaries.dialogs;

import android.content.DialogInterface;

import java.io.Serializable;

/**
 * A style of a fragment dialog: either a layout style (CENTERED) or a button, given by its
 * DialogInterface.BUTTON_* value and an optional label (null shows the default text).
 */
public final class DialogStyle implements Serializable {
    public static final DialogStyle CENTERED = new DialogStyle(0, null);
    public static final DialogStyle NEGATIVE = new DialogStyle(DialogInterface.BUTTON_NEGATIVE, null);
    public static final DialogStyle NEUTRAL = new DialogStyle(DialogInterface.BUTTON_NEUTRAL, null);
    public static final DialogStyle POSITIVE = new DialogStyle(DialogInterface.BUTTON_POSITIVE, null);

    final int which;
    final String label;

    DialogStyle(int which, String label) {
        this.which = which;
        this.label = label;
    }

    boolean isButton() {
        return which != 0;
    }

    public static DialogStyle positive(String label) {
        return new DialogStyle(DialogInterface.BUTTON_POSITIVE, label);
    }

    public static DialogStyle neutral(String label) {
        return new DialogStyle(DialogInterface.BUTTON_NEUTRAL, label);
    }

    public static DialogStyle negative(String label) {
        return new DialogStyle(DialogInterface.BUTTON_NEGATIVE, label);
    }
}
