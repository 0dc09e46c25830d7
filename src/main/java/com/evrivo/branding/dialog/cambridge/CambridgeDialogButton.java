package com.evrivo.branding.dialog.cambridge;

import java.io.Serializable;

/**
 * One button of a CambridgeFCDialog: 250 is OK, 251 is NO. Stored in DialogMessages, so it is
 * serializable.
 */
public final class CambridgeDialogButton implements Serializable {
    public final int id;
    public final CharSequence label;

    public CambridgeDialogButton(final int id, final String label) {
        this.id = id;
        this.label = label;
    }

    @Override
    public final String toString() {
        return "CambridgeDialogButton{id=" + id + ", label=" + label + "}";
    }
}
