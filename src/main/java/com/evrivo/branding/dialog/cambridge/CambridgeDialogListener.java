package com.evrivo.branding.dialog.cambridge;

/**
 * Implemented by the activity that hosts a CambridgeFCDialog; it receives the button taps.
 */
public interface CambridgeDialogListener {
    void onDialogButtonClick(CambridgeFCDialog dialog, CambridgeDialogButton button);
}
