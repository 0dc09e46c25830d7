package com.evrivo.branding.dialog.cambridge;

import android.view.View;

/**
 * Reports a tap on one dialog button to the dialog's host.
 */
final class ButtonClickListener implements View.OnClickListener {
    final CambridgeFCDialog dialog;
    final CambridgeDialogButton button;

    ButtonClickListener(final CambridgeFCDialog dialog, final CambridgeDialogButton button) {
        this.dialog = dialog;
        this.button = button;
    }

    @Override
    public final void onClick(final View view) {
        dialog.listener.onDialogButtonClick(dialog, button);
    }
}
