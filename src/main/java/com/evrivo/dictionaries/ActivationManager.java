/*
 * Runs serial activation for a list of dictionaries on a pool thread through an AsyncTask and
 * reports the result on the main thread. The task keeps the activity and the optional serial
 * dialog and gets an ActivationStatus from SerialActivation. It then either closes the dialog and
 * shows a success message or shows the brand's error texts.
 */
package com.evrivo.dictionaries;

import android.app.Dialog;
import android.os.AsyncTask;

import com.torvibex.ActionBarActivity;
import com.evrivo.branding.BrandSpecs;
import com.evrivo.dictionaries.data.ProductInfo;
import com.evrivo.licensing.serial.ActivationStatus;
import com.evrivo.licensing.serial.SerialActivation;

import java.util.LinkedList;

/**
 * Activates a serial number for its dictionaries with the licence server, off the main thread;
 * the server's answer is shown when it arrives.
 */
public final class ActivationManager {
    private static ActivationManager instance;

    /**
     * Synchronized, so concurrent first calls create only one instance.
     */
    public static synchronized ActivationManager getInstance() {
        if (instance == null)
            instance = new ActivationManager();
        return instance;
    }

    public void activate(ActionBarActivity activity, Dialog parent, LinkedList<ProductInfo> dictionaries, String serial) {
        // THREAD_POOL_EXECUTOR lets this run alongside other AsyncTasks instead of queuing behind
        // them on the serial default executor.
        new ActivationTask(activity, parent, dictionaries, serial).executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
    }

    static final class ActivationTask extends AsyncTask<Void, Void, ActivationStatus> {
        final ActionBarActivity activity;
        final Dialog parent;
        final LinkedList<ProductInfo> dictionaries;
        final String serial;

        ActivationTask(ActionBarActivity activity, Dialog parent, LinkedList<ProductInfo> dictionaries, String serial) {
            this.activity = activity;
            this.parent = parent;
            this.dictionaries = dictionaries;
            this.serial = serial;
        }

        @Override
        protected ActivationStatus doInBackground(Void... params) {
            // Uses the application context because this runs off the main thread and may outlive
            // the activity.
            return SerialActivation.activate(activity.getApplicationContext(), serial, dictionaries);
        }

        /**
         * A refusal shows the brand's error texts (element 1, when given, as the title); an
         * accepted serial closes the serial dialog and says so.
         */
        @Override
        protected void onPostExecute(ActivationStatus status) {
            // A closing activity gets no dialogs; the result is dropped.
            if (activity.isFinishing())
                return;
            if (status.isActivated()) {
                if (parent != null)
                    parent.dismiss();
                DialogHelper.showMessage(activity, BrandSpecs.forCurrentBrand().getSerialAcceptedText(activity, serial, dictionaries), null);
            } else {
                // Element 0 is always used as the message, so the brand must return at least one
                // element.
                String[] errors = BrandSpecs.forCurrentBrand().getSerialErrors(activity, status);
                DialogHelper.showErrorFragment(activity, errors.length > 1 ? errors[1] : activity.getString(R.string.shdd_error), errors[0]);
            }
        }
    }
}
