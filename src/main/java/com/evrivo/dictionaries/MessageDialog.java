/*
 * Builds a small dialog in code: a vertical layout holding an optional title made by ButtonDialog,
 * the message text and an OK button whose DismissListener closes the dialog.
 */
package com.evrivo.dictionaries;

import android.app.Dialog;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.torvibex.ActionBarActivity;
import com.evrivo.dictionaries.dialogs.ButtonDialog;

/**
 * A plain alert: title, message and an OK button that closes it.
 */
public class MessageDialog extends Dialog {

    public MessageDialog(ActionBarActivity activity, String title, String message) {
        super(activity, R.style.ContainerDialogTheme);
        // The window's own title bar is turned off before any content is set, as Android requires;
        // a given title is drawn inside the layout instead.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setCancelable(true);
        // Sixteen density-independent pixels in pixels: at density 2.0 this is 32, and the bottom
        // padding is half of it, 16.
        int pad = (int) (16 * activity.getResources().getDisplayMetrics().density);
        LinearLayout root = new LinearLayout(activity);
        root.setOrientation(LinearLayout.VERTICAL);
        root.setPadding(pad, pad, pad, pad / 2);
        // With a null title the layout holds only the message and the button.
        if (title != null)
            root.addView(ButtonDialog.createTitle(activity, title));
        TextView text = new TextView(activity);
        text.setText(message);
        root.addView(text);
        Button ok = new Button(activity);
        ok.setText(R.string.ok);
        ok.setOnClickListener(new DismissListener(this));
        root.addView(ok);
        setContentView(root, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
    }

    static final class DismissListener implements android.view.View.OnClickListener {
        final Dialog dialog;

        DismissListener(Dialog dialog) {
            this.dialog = dialog;
        }

        @Override
        public void onClick(android.view.View v) {
            dialog.dismiss();
        }
    }
}
