/*
 * Click listener that closes the MissingSoundDialog it was built for, with no other effect.
 */
package com.evrivo.dictionaries;

import android.view.View;

final class DismissClickListener implements View.OnClickListener {
    final MissingSoundDialog dialog;

    DismissClickListener(MissingSoundDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View v) {
        dialog.dismiss();
    }
}
