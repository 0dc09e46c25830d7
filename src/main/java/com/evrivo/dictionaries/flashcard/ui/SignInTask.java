package com.evrivo.dictionaries.flashcard.ui;

import android.app.Activity;

import com.torvibex.component.ivs.auth.IvsClient;
import com.torvibex.security.trial.TrialManager;
import com.evrivo.dictionaries.dialogs.CommonDialogText;
import com.evrivo.dictionaries.flashcard.FlashCardLoader;
import com.evrivo.dictionaries.prefs.AppPreferences;
import com.evrivo.dictionaries.util.ImageUtils;

/**
 * The Vokabeltrainer sign-in: asks the IVS service for the app's session off the main thread;
 * with one the export is offered, without one the account is reported inaccessible.
 */
final class SignInTask extends FlashCardLoader<Boolean> {
    final Activity activity;
    final FCMainActivity host;

    SignInTask(Activity activity, FCMainActivity host) {
        this.activity = activity;
        this.host = host;
    }

    @Override
    protected Boolean doInBackground(Void... params) {
        return IvsClient.from(new AppPreferences(activity)).isLoggedIn();
    }

    @Override
    protected void onLoaded(Boolean loggedIn) {
        if (loggedIn) {
            CommonDialogText.show(host, ImageUtils.getLocalizedString("vokabeltrainer_export_confirmation"),
                    com.evrivo.dictionaries.dialogs.DialogTag.TAG_FLASHCARDS_DIALOG_VOKABELTRAINER_EXPORT);
        } else {
            TrialManager.getInstance().notifyIvsAccountInaccessible();
        }
    }
}
