/*
 * Confirmation dialog for leaving a game, with No and Yes views wired to ExitCancelListener and
 * ExitConfirmListener.
 */
package com.evrivo.dictionaries;

import android.app.Activity;
import android.app.Dialog;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

public final class ExitGameDialog extends Dialog {
    public ExitGameDialog(Activity activity) {
        super(activity, R.style.ContainerDialogTheme);
        // Back cancels the dialog, but touches outside it do not, so leaving needs an explicit
        // choice.
        setCancelable(true);
        setCanceledOnTouchOutside(false);

        View view = LayoutInflater.from(activity).inflate(R.layout.dialog_exit_from_game,null);
        View no = view.findViewById(R.id.no);
        no.setOnClickListener(new ExitCancelListener(this));
        View yes= view.findViewById(R.id.yes);
        yes.setOnClickListener(new ExitConfirmListener(this, activity));
        // The content wraps its own size instead of filling the dialog window.
        setContentView(view, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
    }

    @Override
    public final boolean onSearchRequested() {
        return false; // Disable search facility
    }
}
