/*
 * Follows one sound download for one product through DictionaryManager's listener calls. As bytes
 * arrive it updates the progress bar and two status texts. When the download ends it unregisters
 * itself, closes the progress dialog, and either shows an error toast or restarts the game with
 * the sounds. Removal of the product also unregisters it and closes the dialog. The activity is
 * held both directly and weakly; the end-of-download step uses the weak reference and skips the
 * user-facing result once that activity is gone or finishing.
 */
package com.evrivo.dictionaries;

import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import com.torvibex.ActionBarActivity;
import com.evrivo.dictionaries.data.ProductInfo;
import com.evrivo.dictionaries.data.DownloadInfo;
import com.evrivo.dictionaries.dialogs.ButtonDialog;

import java.lang.ref.WeakReference;

/**
 * Shows a sound download's progress in the missing-sound progress dialog; when the download ends
 * it closes the dialog and, once the sounds are here, restarts the game with them.
 */
final class DownloadProgressCallback implements ProductStateListener {
    final MissingSoundDialog dialog;
    final WeakReference<ActionBarActivity> activityRef;
    final TextView statusLeft;
    final ActionBarActivity activity;
    final ProgressBar progressBar;
    final TextView statusRight;
    final DownloadInfo downloadInfo;
    final ButtonDialog progressDialog;
    final ProductInfo dictionary;

    DownloadProgressCallback(MissingSoundDialog dialog, WeakReference<ActionBarActivity> activityRef, TextView statusLeft,
                             ActionBarActivity activity, ProgressBar progressBar, TextView statusRight,
                             DownloadInfo downloadInfo, ButtonDialog progressDialog, ProductInfo dictionary) {
        this.dialog = dialog;
        this.activityRef = activityRef;
        this.statusLeft = statusLeft;
        this.activity = activity;
        this.progressBar = progressBar;
        this.statusRight = statusRight;
        this.downloadInfo = downloadInfo;
        this.progressDialog = progressDialog;
        this.dictionary = dictionary;
    }

    void onProgress(DownloadInfo info, long done, long total) {
        // Compares by identity, so only this exact DownloadInfo instance updates the views.
        if (info != downloadInfo)
            return;
        // For example, done 524288 of total 2097152 gives 50; an unknown total of -1 gives 0.
        int percent = total > 0 ? (int) (done * 100 / total) : 0;
        progressBar.setMax(100);
        progressBar.setProgress(percent);
        statusLeft.setText(percent + "%");
        // Integer division truncates, e.g. "512 / 2048 KB", or just "512 KB" when the total is
        // unknown.
        statusRight.setText(total > 0 ? (done / 1024) + " / " + (total / 1024) + " KB" : (done / 1024) + " KB");
    }

    @Override
    public void onProductStateChanged(ProductInfo dictionary, DictionarySource source) {
        // Compares by identity; events for other products are ignored.
        if (dictionary != this.dictionary)
            return;
        // Unregistering during the callback works because the manager iterates a copy of its
        // listeners.
        DictionaryManager.getInstance().removeListener(this);
        progressDialog.dismiss();
        ActionBarActivity current = activityRef.get();
        // The dialog is already dismissed; the toast or restart only happens while the activity is
        // still alive.
        if (current == null || current.isFinishing())
            return;
        // NONE means the sound package is still unavailable after the download ended, whether it
        // failed or was cancelled.
        if (source == DictionarySource.NONE)
            Toast.makeText(current, R.string.shdd_error, Toast.LENGTH_SHORT).show();
        else
            MissingSoundDialog.restartGame(current);
    }

    @Override
    public void onProductRemoved(ProductInfo dictionary) {
        // A removed product closes the dialog without any message.
        if (dictionary == this.dictionary) {
            DictionaryManager.getInstance().removeListener(this);
            progressDialog.dismiss();
        }
    }
}
