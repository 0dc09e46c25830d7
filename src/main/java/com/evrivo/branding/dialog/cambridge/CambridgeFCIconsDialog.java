/*
 * Title-less dialog fragment that shows a fixed layout, looked up by the name
 * cambridge_fc_icons_dialog, and closes when the user touches outside it.
 */
package com.evrivo.branding.dialog.cambridge;

import android.app.Dialog;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.DialogFragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

import com.evrivo.dictionaries.util.ImageUtils;

public class CambridgeFCIconsDialog extends DialogFragment {

    @NonNull
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        Dialog ret = super.onCreateDialog(savedInstanceState);
        ret.setCanceledOnTouchOutside(true);
        // requestFeature is called before any content is set, as Android requires; the null check
        // skips dialogs that have no window.
        if (ret.getWindow() != null) {
            ret.getWindow().requestFeature(Window.FEATURE_NO_TITLE);
        }

        return ret;
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, final ViewGroup container, Bundle savedInstanceState)
    {
        return inflater.inflate(ImageUtils.getLayout("cambridge_fc_icons_dialog"), null);
    }
}
