/*
 * Click listener for the No view of NeedWordsDialog; it cancels the dialog and does nothing else.
 */
package com.evrivo.dictionaries;

import android.view.View;

final class NeedWordsCancelListener implements View.OnClickListener {
    final NeedWordsDialog dialog;

    NeedWordsCancelListener(NeedWordsDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View v) {
        dialog.cancel();
    }
}
