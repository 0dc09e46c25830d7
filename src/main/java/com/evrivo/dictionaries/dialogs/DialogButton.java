package com.evrivo.dictionaries.dialogs;

import java.util.EnumSet;

/**
 * A button of a ButtonDialog. The label is kept on the constant until ButtonDialog.create reads
 * it; a null label shows the button's default text.
 */
public enum DialogButton {
    NEGATIVE, NEUTRAL, POSITIVE;

    String label;

    public DialogButton withText(String text) {
        this.label = text;
        return this;
    }

    /**
     * A single positive button with its default text.
     */
    public static EnumSet<DialogButton> defaultButtons() {
        return EnumSet.of(POSITIVE.withText(null));
    }
}
