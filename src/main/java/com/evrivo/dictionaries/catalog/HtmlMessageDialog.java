package com.evrivo.dictionaries.catalog;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.text.Spanned;
import android.text.method.MovementMethod;
import android.widget.TextView;

/**
 * A message with links, and an OK button; the callback hears DialogInterface.BUTTON_POSITIVE.
 */
public class HtmlMessageDialog extends AlertDialog {
    private MovementMethod movementMethod;

    public HtmlMessageDialog(Activity activity, Spanned message) {
        super(activity);
        setMessage(message);
    }

    /** How the message reacts to touches, e.g. LinkMovementMethod to follow its links. */
    public HtmlMessageDialog withMovementMethod(MovementMethod movementMethod) {
        this.movementMethod = movementMethod;
        return this;
    }

    public HtmlMessageDialog withCallback(DialogInterface.OnClickListener callback) {
        setButton(BUTTON_POSITIVE, getContext().getString(android.R.string.ok), callback);
        return this;
    }

    @Override
    protected void onStart() {
        super.onStart();
        TextView message = (TextView) findViewById(android.R.id.message);
        if (message != null && movementMethod != null) message.setMovementMethod(movementMethod);
    }
}
