/*
 * Dialog button listener that acts only on the neutral button; positive and negative presses are
 * ignored.
 */
package com.evrivo.dictionaries;

import com.evrivo.dictionaries.dialogs.DialogButton;
import com.evrivo.dictionaries.dialogs.DialogButtonListener;

final class NeutralButtonListener implements DialogButtonListener {
    final Runnable onNeutral;

    NeutralButtonListener(Runnable onNeutral) {
        this.onNeutral = onNeutral;
    }

    @Override
    public final void onDialogAction(DialogButton button) {
        switch (button){
            case POSITIVE:
                break;
            case NEUTRAL:
                // onNeutral runs without a null check, so callers must supply a callback.
                this.onNeutral.run();
                break;
            case NEGATIVE:
                break;
        }
    }
}
