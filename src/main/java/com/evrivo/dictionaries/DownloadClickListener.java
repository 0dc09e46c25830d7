/*
 * Handles the download button of MissingSoundDialog. Without a DownloadInfo, it opens the product
 * page for the dictionary. With one, it shows a cancelable progress dialog, registers a
 * DownloadProgressCallback with DictionaryManager to drive the progress bar and status texts, and
 * starts the download. In both cases the MissingSoundDialog is closed.
 */
package com.evrivo.dictionaries;

import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.torvibex.ActionBarActivity;
import com.evrivo.dictionaries.data.ProductInfo;
import com.evrivo.dictionaries.data.DownloadInfo;
import com.evrivo.dictionaries.dialogs.ButtonDialog;
import com.evrivo.dictionaries.dialogs.DialogOptions;

import java.lang.ref.WeakReference;

final class DownloadClickListener implements View.OnClickListener {
    final MissingSoundDialog dialog;
    final DownloadInfo downloadInfo;
    final ActionBarActivity activity;
    final ProductInfo dictionary;

    DownloadClickListener(MissingSoundDialog dialog, DownloadInfo downloadInfo, ActionBarActivity activity,
                          ProductInfo dictionary) {
        this.dialog = dialog;
        this.downloadInfo = downloadInfo;
        this.activity = activity;
        this.dictionary = dictionary;
    }

    @Override
    public final void onClick(View v) {
        // A null downloadInfo selects the product-page path.
        if (this.downloadInfo == null) {
            // The product_id extra carries the dictionary id to ProductActivity.
            activity.startActivity(new Intent(activity, ProductActivity.class).putExtra("product_id", dictionary.id));
            dialog.dismiss();
        } else {
            View view = LayoutInflater.from(activity).inflate(R.layout.mpenreader_download,null);
            ProgressBar progressBar = (ProgressBar) view.findViewById(R.id.progress_bar);
            TextView statusLeft = (TextView) view.findViewById(R.id.status_left);
            TextView statusRight = (TextView) view.findViewById(R.id.status_right);
            ButtonDialog pd = ButtonDialog.create(activity, new DialogOptions()
                    .setView(view)
                    .setCancelable(true, new DownloadCancelListener(dialog, this.dictionary, this.downloadInfo)));
            pd.show();

            WeakReference<ActionBarActivity> activityRef = new WeakReference<>(activity);
            DownloadProgressCallback callback = new DownloadProgressCallback(dialog,
                    activityRef, statusLeft, activity, progressBar, statusRight, downloadInfo, pd, dictionary);
            // Registering before startDownload lets events raised while the download starts reach
            // the callback; the activity is passed both directly and through a WeakReference.
            DictionaryManager.getInstance().addListener(callback);

            // When startDownload returns false, the progress dialog is closed at once; the
            // MissingSoundDialog is dismissed either way.
            if (!DictionaryManager.startDownload(activity, dictionary, this.downloadInfo))
                pd.dismiss();
            dialog.dismiss();
        }
    }
}
