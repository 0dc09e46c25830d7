/*
 * Dialog button listener that maps the positive and negative buttons to two optional callbacks;
 * neutral presses are ignored.
 */
package com.evrivo.dictionaries;

import com.evrivo.dictionaries.dialogs.DialogButton;
import com.evrivo.dictionaries.dialogs.DialogButtonListener;

final class PositiveNegativeListener implements DialogButtonListener {
    final Runnable onNegative;
    final Runnable onPositive;

    PositiveNegativeListener(Runnable onNegative, Runnable onPositive) {
        this.onNegative = onNegative;
        this.onPositive = onPositive;
    }

    @Override
    public final void onDialogAction(DialogButton button) {
        switch (button){
            case POSITIVE:
                // Each callback is checked for null, so a button can have no action, as with the
                // cancel button that showOkMessage creates.
                if (onPositive != null)
                    onPositive.run();
                break;
            case NEUTRAL:
                break;
            case NEGATIVE:
                if (onNegative != null)
                    onNegative.run();
                break;
        }
    }
}
