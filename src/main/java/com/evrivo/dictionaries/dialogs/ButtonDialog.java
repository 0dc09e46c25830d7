/*
 * Builds a dialog with no window title whose content is one vertical layout holding, in order, the
 * title, the message, the custom view and a row of buttons, all taken from a DialogOptions. Each
 * button gets a ButtonClick that closes the dialog and then reports the button to the listener
 * captured when the dialog was built. create only constructs the dialog, so the caller must still
 * call show.
 */
package com.evrivo.dictionaries.dialogs;

import android.app.Dialog;
import android.content.Context;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.evrivo.dictionaries.R;

/**
 * A plain dialog with an optional title, a message and/or a custom view, and a row of buttons.
 * A button click reports to the options' listener and closes the dialog. Not shown by create.
 */
public class ButtonDialog extends Dialog {
    /**
     * Read once from the options here, so a later setButtons on the same options does not change
     * it; may be null, which ButtonClick checks.
     */
    final DialogButtonListener listener;

    ButtonDialog(Context context, DialogOptions options) {
        super(context, R.style.ContainerDialogTheme);
        this.listener = options.listener;
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setCancelable(options.cancelable);
        setOnCancelListener(options.cancelListener);

        // 16 dp in pixels; at density 2.0 this is 32 px, and the bottom padding is half of it, 16
        // px.
        int pad = (int) (16 * context.getResources().getDisplayMetrics().density);
        LinearLayout root = new LinearLayout(context);
        root.setOrientation(LinearLayout.VERTICAL);
        root.setPadding(pad, pad, pad, pad / 2);
        // the dialog theme has no window title, so the title is the first row
        if (!TextUtils.isEmpty(options.title))
            root.addView(createTitle(context, options.title));
        if (!TextUtils.isEmpty(options.message)) {
            TextView message = new TextView(context);
            message.setText(options.message);
            root.addView(message);
        }
        if (options.view != null)
            root.addView(options.view);
        // With an empty set no row is added, so no button can close the dialog.
        if (!options.buttons.isEmpty()) {
            LinearLayout row = new LinearLayout(context);
            // EnumSet iterates in declaration order, so the buttons always appear as NEGATIVE,
            // NEUTRAL, POSITIVE, whatever order they were added in, pushed to the row's end.
            row.setGravity(Gravity.END);
            // labels are read now: they are kept on the shared button constants
            for (DialogButton button : options.buttons) {
                Button view = new Button(context);
                // A null label falls back to defaultLabel: NEGATIVE shows the cancel string,
                // NEUTRAL and POSITIVE show ok.
                view.setText(button.label != null ? button.label : context.getString(defaultLabel(button)));
                view.setOnClickListener(new ButtonClick(this, button));
                row.addView(view);
            }
            root.addView(row);
        }
        setContentView(root, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
    }

    /**
     * Also used by InfoDialog for its title row: 18 sp text with 12 dp of space below.
     */
    public static TextView createTitle(Context context, CharSequence title) {
        TextView view = new TextView(context);
        view.setText(title);
        view.setTextSize(TypedValue.COMPLEX_UNIT_SP, 18);
        view.setPadding(0, 0, 0, (int) (12 * context.getResources().getDisplayMetrics().density));
        return view;
    }

    static int defaultLabel(DialogButton button) {
        return button == DialogButton.NEGATIVE ? R.string.cancel : R.string.ok;
    }

    public static ButtonDialog create(Context context, DialogOptions options) {
        return new ButtonDialog(context, options);
    }

    static final class ButtonClick implements View.OnClickListener {
        final ButtonDialog dialog;
        final DialogButton button;

        ButtonClick(ButtonDialog dialog, DialogButton button) {
            this.dialog = dialog;
            this.button = button;
        }

        @Override
        public void onClick(View v) {
            // Dismiss, unlike cancel, does not run the cancel listener, so a button click reaches
            // only the button listener, which runs after the dialog has closed.
            dialog.dismiss();
            if (dialog.listener != null)
                dialog.listener.onDialogAction(button);
        }
    }
}
