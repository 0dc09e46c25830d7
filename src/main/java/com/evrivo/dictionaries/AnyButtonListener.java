/*
 * Dialog button listener that runs one optional callback whichever button was pressed, so every
 * button of a dialog reports completion the same way.
 */
package com.evrivo.dictionaries;

import com.evrivo.dictionaries.dialogs.DialogButton;
import com.evrivo.dictionaries.dialogs.DialogButtonListener;

final class AnyButtonListener implements DialogButtonListener {
    final Runnable onDone;

    AnyButtonListener(Runnable onDone){
        this.onDone = onDone;
    }

    @Override
    public final void onDialogAction(DialogButton button) {
        // With a null callback, a click does nothing here.
        if(onDone != null) {
            onDone.run();
        }
    }
}
