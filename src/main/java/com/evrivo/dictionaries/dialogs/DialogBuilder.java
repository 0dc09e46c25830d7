package com.evrivo.dictionaries.dialogs;

import android.content.Context;

import java.util.ArrayList;
import java.util.Arrays;

/**
 * What a fragment dialog shows: title and message (text or string resource), its styles (layout
 * style and buttons), whether back cancels it and whether it has a close button.
 */
public class DialogBuilder {
    String title;
    int titleId;
    String message;
    int messageId;
    final ArrayList<DialogStyle> styles = new ArrayList<DialogStyle>();
    boolean cancelable;
    boolean closeButton;

    public DialogBuilder setTitle(String title) {
        this.title = title;
        return this;
    }

    public DialogBuilder setTitleId(int titleId) {
        this.titleId = titleId;
        return this;
    }

    public DialogBuilder setMessage(String message) {
        this.message = message;
        return this;
    }

    public DialogBuilder setMessageId(int messageId) {
        this.messageId = messageId;
        return this;
    }

    public DialogBuilder setButtons(DialogStyle... styles) {
        this.styles.clear();
        this.styles.addAll(Arrays.asList(styles));
        return this;
    }

    public DialogBuilder setCancelable() {
        this.cancelable = true;
        return this;
    }

    public DialogBuilder showCloseButton() {
        this.closeButton = true;
        return this;
    }

    public String getTitle(Context context) {
        return title != null ? title : titleId != 0 ? context.getString(titleId) : null;
    }

    public String getMessage(Context context) {
        return message != null ? message : messageId != 0 ? context.getString(messageId) : null;
    }

    public boolean hasStyle(DialogStyle style) {
        return styles.contains(style);
    }

    /**
     * The button styles; a dialog given none gets a positive button, so it can always be closed.
     */
    public ArrayList<DialogStyle> getButtons() {
        ArrayList<DialogStyle> buttons = new ArrayList<DialogStyle>();
        for (DialogStyle style : styles)
            if (style.isButton())
                buttons.add(style);
        if (buttons.isEmpty())
            buttons.add(DialogStyle.POSITIVE);
        return buttons;
    }
}
