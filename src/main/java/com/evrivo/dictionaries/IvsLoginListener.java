/*
 * Runs an IVS sign-in when the dialog's positive button is pressed, and other buttons do nothing.
 * onDialogAction reads the two text fields on the main thread and hands the strings to a
 * SignInTask on the shared thread pool. The task builds an IvsClient from the app preferences,
 * signs in and reports whether the client is logged in. onPostExecute, back on the main thread,
 * either notifies the trial manager or asks the drawer controller, when there is one, to rebuild
 * the drawer.
 */
package com.evrivo.dictionaries;

import android.os.AsyncTask;
import android.widget.EditText;

import com.torvibex.ActionBarActivity;
import com.torvibex.component.ivs.auth.IvsClient;
import com.torvibex.security.trial.TrialManager;
import com.evrivo.dictionaries.dialogs.DialogButton;
import com.evrivo.dictionaries.dialogs.DialogButtonListener;
import com.evrivo.dictionaries.prefs.AppPreferences;

/**
 * The positive button of the IVS sign-in dialog signs in with the entered name and password off
 * the main thread; a refused sign-in is reported as an inaccessible account, an accepted one
 * rebuilds the drawer.
 */
final class IvsLoginListener implements DialogButtonListener {
    final DrawerController controller;
    final ActionBarActivity activity;
    final EditText user;
    final EditText password;

    IvsLoginListener(DrawerController controller, ActionBarActivity activity, EditText user, EditText password) {
        this.controller = controller;
        this.activity = activity;
        this.user = user;
        this.password = password;
    }

    @Override
    public void onDialogAction(DialogButton button) {
        // The field texts are read here, where the views belong, and only the plain strings go to
        // the background thread.
        if (button == DialogButton.POSITIVE)
            new SignInTask(this).executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR, user.getText().toString(), password.getText().toString());
    }

    static final class SignInTask extends AsyncTask<String, Void, Boolean> {
        final IvsLoginListener owner;

        SignInTask(IvsLoginListener owner) {
            this.owner = owner;
        }

        @Override
        protected Boolean doInBackground(String... credentials) {
            IvsClient client = IvsClient.from(new AppPreferences(owner.activity));
            // The strings arrive in the order given to executeOnExecutor: the name first, then the
            // password.
            client.signIn(credentials[0], credentials[1]);
            // The result is the client's logged-in state after the attempt, not a return value of
            // signIn.
            return client.isLoggedIn();
        }

        @Override
        protected void onPostExecute(Boolean loggedIn) {
            // A null controller means no drawer asked for the dialog, so a successful sign-in has
            // nothing to rebuild.
            if (!loggedIn)
                TrialManager.getInstance().notifyIvsAccountInaccessible();
            else if (owner.controller != null)
                owner.controller.updateDrawer();
        }
    }
}
