/*
 * Checks off the UI thread whether the product catalog holds any product of dictionary kind. Then,
 * on the UI thread, it records in the preferences that the check ran. When a dictionary was found
 * and the activity is not finishing, it shows a localized message with a FlashcardLaunchRunnable
 * built from this task as the neutral action.
 */
package com.evrivo.branding;

import android.app.Activity;
import android.content.SharedPreferences;
import android.os.AsyncTask;

import com.evrivo.core.ProductKind;
import com.evrivo.dictionaries.DialogHelper;
import com.evrivo.dictionaries.data.ProductCatalog;
import com.evrivo.dictionaries.data.ProductInfo;
import com.evrivo.dictionaries.util.ImageUtils;

final class VocabTrainerCheckTask extends AsyncTask<String, String, Boolean> {
    final SharedPreferences preferences;
    final Activity activity;

    VocabTrainerCheckTask(final SharedPreferences preferences, final Activity activity) {
        super();
        this.preferences = preferences;
        this.activity = activity;
    }

    @Override
    protected final Boolean doInBackground(final String... params) {
        // Stops at the first dictionary-kind product; an empty catalog returns false.
        Boolean hasDicts = false;
        for (final ProductInfo product : ProductCatalog.getProducts()) {
            final ProductKind kind = ProductKind.of(product);
            if (kind == ProductKind.DICTIONARY) {
                hasDicts = true;
                break;
            }
        }
        return hasDicts;
    }

    @Override
    protected final void onPostExecute(final Boolean hasDicts) {
        // The flag is written whatever the result, even when no dialog follows.
        this.preferences.edit().putBoolean("WAS_VT_DIALOG_WAS_SHOWN", true).apply();
        // The finishing check keeps the dialog off an activity that is closing; the null check
        // guards the unboxing of the result.
        if (!this.activity.isFinishing() && hasDicts != null && hasDicts) {
            DialogHelper.showMessageWithNeutral(this.activity, null, ImageUtils.getLocalizedString("vokabeltrainer_first_launch_dialog"), ImageUtils.getLocalizedString("vokabeltrainer_more_info"), new FlashcardLaunchRunnable(this));
        }
    }
}
