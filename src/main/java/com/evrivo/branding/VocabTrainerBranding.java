package com.evrivo.branding;

import android.content.SharedPreferences;
import android.preference.PreferenceManager;

import com.torvibex.ActionBarActivity;

/**
 * The PONS vocabulary trainer: until the first-launch dialog has been shown, each words screen
 * checks for catalog dictionaries and offers the trainer.
 */
final class VocabTrainerBranding extends BrandSpecs {

    @Override
    public void onActionBarReady(ActionBarActivity activity) {
        SharedPreferences preferences = PreferenceManager.getDefaultSharedPreferences(activity);
        if (!preferences.getBoolean("WAS_VT_DIALOG_WAS_SHOWN", false)) {
            new VocabTrainerCheckTask(preferences, activity).execute();
        }
    }
}
