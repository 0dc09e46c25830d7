/*
 * Dialog with a download button and an OK button, tied to the current product. The constructor
 * looks up the DownloadInfo for downloadKey and passes it, with the product, to
 * DownloadClickListener, which decides between starting the download and opening the product page.
 * OK only dismisses. Building the dialog also clears SpellingGameStartActivity.showSoundDialog.
 */
package com.evrivo.dictionaries;

import android.app.Dialog;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.torvibex.ActionBarActivity;
import com.torvibex.dictionary.LaunchApplication;
import com.evrivo.dictionaries.data.ProductInfo;
import com.evrivo.dictionaries.data.DownloadInfo;
import com.evrivo.dictionaries.spell_game.SpellingGameStartActivity;

/**
 * downloadKey selects a download of the current dictionary; without a matching download, the
 * download button opens the product page instead.
 */
public final class MissingSoundDialog extends Dialog {
    String downloadKey;
    public MissingSoundDialog(ActionBarActivity activity, String downloadKey) {
        super(activity, R.style.ContainerDialogTheme);

        setCancelable(true);
        setCanceledOnTouchOutside(false);
        this.downloadKey = downloadKey;
        View view = LayoutInflater.from(activity).inflate(R.layout.miss_sound,null);
        ProductInfo dictionary = LaunchApplication.getCurrentProduct();
        // findDownload gets the product and the key; its result, which may be null, decides what
        // the download button does.
        DownloadInfo info = ProductInfo.findDownload(dictionary, downloadKey);
        View goToDownload = view.findViewById(R.id.go_to_download);
        goToDownload.setOnClickListener(new DownloadClickListener(this,info, activity,dictionary));
        View ok = view.findViewById(R.id.ok);
        ok.setOnClickListener(new DismissClickListener(this));
        setContentView(view, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        // The static flag is cleared as soon as the dialog is built, whether or not it is ever
        // shown.
        SpellingGameStartActivity.showSoundDialog = false;
    }

    // context must be the SpellingGameStartActivity
    static void restartGame(Context context) {
        // The session's sound manager is reloaded before the restart; the cast throws
        // ClassCastException for any other context type.
        LaunchApplication.getInstance().getSession().getSoundManager().reload();
        ((SpellingGameStartActivity) context).restart();
    }

    @Override
    public final boolean onSearchRequested() {
        return false; // Disable search facility
    }
}
