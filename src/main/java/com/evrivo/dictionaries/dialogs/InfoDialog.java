/*
 * Builds a dialog with no window title: a title from the current brand's enter-serial string, a
 * single-line field for the serial, and an OK button. A click trims and upper-cases the typed text
 * and passes it, together with the activity and this dialog, to
 * DialogHelper.checkSerialAndActivate. The click handler never dismisses the dialog itself, so
 * closing it is left to that call.
 */
package com.evrivo.dictionaries.dialogs;

import android.app.Dialog;
import android.text.InputType;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;

import com.torvibex.ActionBarActivity;
import com.evrivo.branding.BrandSpecs;
import com.evrivo.dictionaries.DialogHelper;
import com.evrivo.dictionaries.R;

/**
 * Asks for a serial number and hands it on to activation; an invalid serial keeps the dialog open
 * with an error shown.
 */
public class InfoDialog extends Dialog {
    /**
     * Kept so that the click handler can pass it to the activation call.
     */
    final ActionBarActivity activity;
    final EditText serial;

    public InfoDialog(ActionBarActivity activity) {
        super(activity, R.style.ContainerDialogTheme);
        this.activity = activity;
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        // Back always closes this dialog, without any cancel listener.
        setCancelable(true);
        int pad = (int) (16 * activity.getResources().getDisplayMetrics().density);
        LinearLayout root = new LinearLayout(activity);
        root.setOrientation(LinearLayout.VERTICAL);
        root.setPadding(pad, pad, pad, pad / 2);
        root.addView(ButtonDialog.createTitle(activity, activity.getString(BrandSpecs.forCurrentBrand().getEnterSerialRes())));
        serial = new EditText(activity);
        serial.setId(R.id.serial);
        serial.setSingleLine(true);
        // The caps flag only asks the keyboard for capitals; typed or pasted lower case still gets
        // in, which is why the click upper-cases the text.
        serial.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_FLAG_CAP_CHARACTERS);
        root.addView(serial);
        Button ok = new Button(activity);
        ok.setId(R.id.ok);
        ok.setText(R.string.ok);
        ok.setOnClickListener(new SerialClick(this));
        root.addView(ok);
        setContentView(root, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
    }

    static final class SerialClick implements View.OnClickListener {
        final InfoDialog dialog;

        SerialClick(InfoDialog dialog) {
            this.dialog = dialog;
        }

        @Override
        public void onClick(View v) {
            // For example, " ab12cd " typed in the field is passed on as "AB12CD".
            DialogHelper.checkSerialAndActivate(dialog.activity, dialog, dialog.serial.getText().toString().trim().toUpperCase());
        }
    }
}
