/*
 * Yes button of ExitGameDialog: closes the dialog, finishes the activity, then navigates to the
 * current product's my-dictionaries entry.
 */
package com.evrivo.dictionaries;

import android.app.Activity;
import android.view.View;

import com.torvibex.dictionary.LaunchApplication;

final class ExitConfirmListener implements View.OnClickListener {
    final ExitGameDialog dialog;
    final Activity activity;

    ExitConfirmListener(ExitGameDialog dialog, Activity activity) {
        this.dialog = dialog;
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        dialog.dismiss();
        activity.finish();

        // finish only schedules teardown, so the activity can still serve as context for navigate,
        // whose first argument is null.
        ProductNavigator.navigate(null, activity, DrawerItemType.MY_DICTIONARIES_PRODUCT, LaunchApplication.getCurrentProduct());
    }
}
