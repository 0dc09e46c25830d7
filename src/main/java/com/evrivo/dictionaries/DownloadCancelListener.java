/*
 * Runs when the download progress dialog is canceled and tells DictionaryManager to cancel that
 * download.
 */
package com.evrivo.dictionaries;

import android.content.DialogInterface;

import com.evrivo.dictionaries.data.ProductInfo;
import com.evrivo.dictionaries.data.DownloadInfo;

final class DownloadCancelListener implements DialogInterface.OnCancelListener {
    final MissingSoundDialog dialog;
    final ProductInfo dictionary;
    final DownloadInfo downloadInfo;

    DownloadCancelListener(MissingSoundDialog dialog, ProductInfo dictionary, DownloadInfo downloadInfo) {
        this.dialog = dialog;
        this.dictionary = dictionary;
        this.downloadInfo = downloadInfo;
    }

    @Override
    public final void onCancel(DialogInterface dialog) {
        // The dictionary and downloadInfo captured when the progress dialog was built select which
        // download to cancel.
        DictionaryManager.getInstance().cancelDownload(dictionary, downloadInfo);
    }
}
