package com.evrivo.dictionaries.dialogs;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.support.v4.app.DialogFragment;
import android.support.v4.app.FragmentActivity;
import android.view.View;

import com.evrivo.dictionaries.R;

/**
 * Base of the fragment dialogs: shows the options' title, message (or the subclass' content view)
 * and buttons, and reports a button to the activity when it is a DialogListener.
 */
public class CommonDialogFragment extends DialogFragment implements DialogInterface.OnClickListener {
    protected DialogBuilder options;
    protected DialogTag tag;
    protected Bundle data;

    /**
     * Shows this dialog in the activity under the tag's name and returns it.
     */
    public CommonDialogFragment show(FragmentActivity activity, DialogBuilder options, DialogTag tag, Bundle data) {
        this.options = options;
        this.tag = tag;
        this.data = data;
        setCancelable(options.cancelable);
        show(activity.getSupportFragmentManager(), tag == null ? null : tag.name());
        return this;
    }

    public static CommonDialogFragment find(FragmentActivity activity, DialogTag tag) {
        return (CommonDialogFragment) activity.getSupportFragmentManager().findFragmentByTag(tag.name());
    }

    /**
     * The view shown below the title; null shows the options' message.
     */
    protected View createContentView(Context context) {
        return null;
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        if (options == null) {
            // recreated by the system without its options: nothing to show
            dismissAllowingStateLoss();
            return super.onCreateDialog(savedInstanceState);
        }
        Context context = getActivity();
        AlertDialog.Builder builder = new AlertDialog.Builder(context).setTitle(options.getTitle(context));
        View view = createContentView(context);
        if (view != null)
            builder.setView(view);
        else
            builder.setMessage(options.getMessage(context));
        boolean neutralUsed = false;
        for (DialogStyle style : options.getButtons()) {
            if (style.which == DialogInterface.BUTTON_POSITIVE)
                builder.setPositiveButton(style.label != null ? style.label : context.getString(R.string.ok), this);
            else if (style.which == DialogInterface.BUTTON_NEGATIVE)
                builder.setNegativeButton(style.label != null ? style.label : context.getString(R.string.cancel), this);
            else {
                builder.setNeutralButton(style.label != null ? style.label : context.getString(R.string.ok), this);
                neutralUsed = true;
            }
        }
        if (options.closeButton && !neutralUsed)
            builder.setNeutralButton(R.string.close, null);
        Dialog dialog = builder.create();
        dialog.setCanceledOnTouchOutside(options.cancelable);
        return dialog;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        if (tag != null && getActivity() instanceof DialogListener)
            ((DialogListener) getActivity()).onDialogResult(tag, which, data);
    }
}
