package com.evrivo.dictionaries.dialogs;

import android.content.Context;
import android.support.v4.app.FragmentActivity;
import android.view.Gravity;
import android.view.View;
import android.widget.TextView;

/**
 * A text dialog; with the CENTERED style the message is centred.
 */
public class CommonDialogText extends CommonDialogFragment {

    /**
     * A confirmation with the message and positive and negative buttons, answered through the
     * activity's DialogListener under the tag.
     */
    public static CommonDialogText show(FragmentActivity activity, String message, DialogTag tag) {
        CommonDialogText dialog = new CommonDialogText();
        dialog.show(activity, new DialogBuilder().setMessage(message)
                .setButtons(DialogStyle.NEGATIVE, DialogStyle.POSITIVE).setCancelable(), tag, null);
        return dialog;
    }

    @Override
    protected View createContentView(Context context) {
        if (!options.hasStyle(DialogStyle.CENTERED))
            return null;
        TextView text = new TextView(context);
        int pad = (int) (16 * context.getResources().getDisplayMetrics().density);
        text.setPadding(pad, pad, pad, pad);
        text.setGravity(Gravity.CENTER);
        text.setText(options.getMessage(context));
        return text;
    }
}
