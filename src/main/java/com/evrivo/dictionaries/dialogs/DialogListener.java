package com.evrivo.dictionaries.dialogs;

import android.os.Bundle;

/**
 * Implemented by activities that show fragment dialogs; which is a DialogInterface.BUTTON_* value
 * and data the bundle given when the dialog was shown.
 */
public interface DialogListener {
    void onDialogResult(DialogTag tag, int which, Bundle data);
}
