/*
 * Click listener for the No view of ExitGameDialog; cancel, unlike dismiss, also notifies any
 * cancel listener set on the dialog.
 */
package com.evrivo.dictionaries;

import android.view.View;

final class ExitCancelListener implements View.OnClickListener {
    final ExitGameDialog dialog;

    ExitCancelListener(ExitGameDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View v) {
        dialog.cancel();
    }
}
