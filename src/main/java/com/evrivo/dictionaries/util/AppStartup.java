package com.evrivo.dictionaries.util;

import android.app.Activity;

import com.evrivo.dictionaries.data.DictionaryCatalog;
import com.torvibex.dictionary.LaunchApplication;
import com.torvibex.security.trial.TrialManager;

/**
 * Work done once per process, when its first activity is created: the trial's start is fixed at
 * the first start, and the catalog's states are computed; then the app counts as started.
 */
public final class AppStartup {
    private static boolean done;

    private AppStartup() {
    }

    public static synchronized void onActivityCreated(Activity activity) {
        if (done) return;
        TrialManager.getInstance().getExpiryDate();
        DictionaryCatalog.refresh();
        done = true;
        LaunchApplication.setStarted();
    }
}
