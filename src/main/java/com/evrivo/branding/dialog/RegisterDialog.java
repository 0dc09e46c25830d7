package com.evrivo.branding.dialog;

import android.content.Context;
import android.content.DialogInterface;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.ScrollView;
import android.widget.TableLayout;
import android.widget.TableRow;
import android.widget.TextView;

import com.torvibex.ActionBarActivity;
import com.evrivo.branding.BrandSpecs;
import com.evrivo.dictionaries.DialogHelper;
import com.evrivo.dictionaries.util.ImageUtils;
import com.evrivo.dictionaries.dialogs.CommonDialogFragment;

/**
 * Buy / register form of the picture dictionary: one radio button per table row, the restore
 * button, all wired to RegisterFormListener. checkedButtonId is the id of the checked row's radio
 * button (0 while none is checked).
 */
public final class RegisterDialog extends CommonDialogFragment {
    int checkedButtonId;

    @Override
    protected final View createContentView(Context context) {
        final View root = LayoutInflater.from(context).inflate(
                BrandSpecs.forCurrentBrand().getRegisterLayoutRes(), null);
        final RegisterFormListener listener = new RegisterFormListener(this);
        bindRows(root, listener);
        final View restore = root.findViewById(ImageUtils.getId("reg_dlg_restore_purch_button"));
        if (restore != null) {
            restore.setOnClickListener(listener);
        }
        if (root instanceof ScrollView) {
            root.getViewTreeObserver().addOnGlobalLayoutListener(
                    new ScrollToTopListener(this, (ScrollView) root));
        }
        return root;
    }

    /**
     * OK checks the serial of the checked row and activates it, as the app's serial dialog does;
     * with no row checked the serial is empty.
     */
    @Override
    public void onClick(DialogInterface dialogInterface, int which) {
        super.onClick(dialogInterface, which);
        if (which != DialogInterface.BUTTON_POSITIVE) {
            return;
        }
        String serial = "";
        final View checked = checkedButtonId != 0 ? getDialog().findViewById(checkedButtonId) : null;
        if (checked != null) {
            final TableRow row = (TableRow) checked.getParent();
            for (int k = 0; k < row.getChildCount(); k++) {
                if (row.getChildAt(k) instanceof EditText) {
                    serial = ((EditText) row.getChildAt(k)).getText().toString();
                    break;
                }
            }
        }
        DialogHelper.checkSerialAndActivate((ActionBarActivity) getActivity(), getDialog(), serial.trim().toUpperCase());
    }

    /**
     * Every view inside a table row reports to the listener: radio buttons their check, edit
     * fields their focus, texts their taps.
     */
    private static void bindRows(final View view, final RegisterFormListener listener) {
        if (view instanceof TableLayout) {
            final TableLayout table = (TableLayout) view;
            for (int i = 0; i < table.getChildCount(); i++) {
                if (!(table.getChildAt(i) instanceof TableRow)) continue;
                final TableRow row = (TableRow) table.getChildAt(i);
                for (int k = 0; k < row.getChildCount(); k++) {
                    final View child = row.getChildAt(k);
                    if (child instanceof RadioButton) {
                        ((RadioButton) child).setOnCheckedChangeListener(listener);
                    } else if (child instanceof EditText) {
                        child.setOnFocusChangeListener(listener);
                    } else if (child instanceof TextView) {
                        child.setOnClickListener(listener);
                    }
                }
            }
        } else if (view instanceof ViewGroup) {
            final ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                bindRows(group.getChildAt(i), listener);
            }
        }
    }
}
