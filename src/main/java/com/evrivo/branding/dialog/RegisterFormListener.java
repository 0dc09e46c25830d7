/*
 * Makes the rows of a registration table act as one radio group. Checking a row's radio button
 * stores its id on the dialog and moves focus. Focus goes to that row's first edit field and shows
 * the keyboard, or, if the row has none, to the table and hides the keyboard. It then unchecks the
 * radio buttons in all other rows. Tapping a text view in a row, or focusing an edit field, checks
 * that row's button through onClick, which in turn fires onCheckedChanged. A click on the
 * restore-purchases view starts purchase restoration while the dialog has an activity.
 */
package com.evrivo.branding.dialog;

import android.view.View;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.TableLayout;
import android.widget.TableRow;
import android.widget.TextView;

import com.torvibex.ActionBarActivity;
import com.evrivo.dictionaries.DrawerUtils;
import com.evrivo.dictionaries.util.ImageUtils;
import com.evrivo.dictionaries.util.NetworkUtils;

final class RegisterFormListener
    implements android.view.View.OnClickListener,
        android.view.View.OnFocusChangeListener,
        android.widget.CompoundButton.OnCheckedChangeListener
{

    final RegisterDialog dialog;

    RegisterFormListener(RegisterDialog dialog)
    {
        this.dialog = dialog;
    }

    /**
     * Only a newly checked button is handled. The unchecking done below calls back here with isChecked
     * false and is ignored, so there is no recursion.
     */
    public final void onCheckedChanged(CompoundButton buttonView, boolean isChecked)
    {
        if(isChecked)
        {
            dialog.checkedButtonId = buttonView.getId();
            // The button must sit directly in a TableRow inside a TableLayout; any other parent
            // makes these casts throw.
            TableRow row = (TableRow)buttonView.getParent();
            TableLayout table = (TableLayout)row.getParent();
            // focus the first edit field of the checked row, or the whole table if there is none
            int i = 0;
            View focusView;
            while(true)
            {
                if(i >= row.getChildCount())
                {
                    focusView = null;
                    break;
                }
                focusView = row.getChildAt(i);
                if(focusView instanceof EditText)
                    break;
                i++;
            }
            if(focusView == null)
                focusView = table;
            focusView.requestFocus();
            if(focusView instanceof EditText)
                NetworkUtils.showKeyboard(focusView);
            else
                NetworkUtils.hideKeyboard(focusView);
            // uncheck the radio buttons of all other rows
            for(int j = 0; j < table.getChildCount(); j++)
            {
                View child = table.getChildAt(j);
                // Only TableRow children other than the checked row are touched; other children of
                // the table are left alone.
                if((child instanceof TableRow) && child != row)
                {
                    TableRow otherRow = (TableRow)child;
                    for(int k = 0; k < otherRow.getChildCount(); k++)
                    {
                        View view = otherRow.getChildAt(k);
                        if(view instanceof RadioButton)
                        {
                            ((RadioButton)view).setChecked(false);
                        }
                    }
                }
            }
        }
    }

    public final void onClick(View view)
    {
        // EditText is a TextView, so edit fields that gain focus, routed here from onFocusChange,
        // take this branch too.
        if((view instanceof TextView) && (view.getParent() instanceof TableRow))
        {
            TableRow row = (TableRow)view.getParent();
            for(int i = 0; i < row.getChildCount(); i++)
            {
                View child = row.getChildAt(i);
                if(child instanceof RadioButton)
                {
                    RadioButton radiobutton = (RadioButton)child;
                    // Setting an unchecked button fires onCheckedChanged for this row, which does
                    // the focus and unchecking work.
                    if(!radiobutton.isChecked())
                        radiobutton.setChecked(true);
                    // Only the first radio button found in the row is considered.
                    return;
                }
            }
            // A row text view whose row has no radio button does nothing and never reaches the
            // restore check.
            return;
        }
        // The null check skips restoring while the fragment has no activity. The cast requires the
        // host to be an ActionBarActivity.
        if(view.getId() == ImageUtils.getId("reg_dlg_restore_purch_button") && dialog.getActivity() != null)
        {
            DrawerUtils.restorePurchases((ActionBarActivity)dialog.getActivity(), false, null);
        }
    }

    public final void onFocusChange(View view, boolean hasFocus)
    {
        // Focusing an edit field checks its row's button, so typing into a row selects that row's
        // option.
        if((view instanceof EditText) && hasFocus)
            onClick(view);
    }
}
