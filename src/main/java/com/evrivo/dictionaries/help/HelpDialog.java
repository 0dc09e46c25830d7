/*
 * Builds a full-screen dialog in code: a vertical layout holding a title made by ButtonDialog and
 * a web view that loads the help address, with the window's own title bar removed so only that
 * custom title shows.
 */
package com.evrivo.dictionaries.help;

import android.app.Activity;
import android.app.Dialog;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.LinearLayout;
import android.webkit.WebView;

import com.evrivo.dictionaries.R;
import com.evrivo.dictionaries.data.AppSettings;
import com.evrivo.dictionaries.dialogs.ButtonDialog;

/**
 * Shows the app's help page (AppSettings' help address) in a web view.
 */
public class HelpDialog extends Dialog {

    public HelpDialog(Activity activity) {
        super(activity, R.style.ContainerDialogTheme);
        // Must run before setContentView below, or the framework throws because content was
        // already added.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setCancelable(true);
        LinearLayout root = new LinearLayout(activity);
        root.setOrientation(LinearLayout.VERTICAL);
        // 16dp turned into pixels by the screen density, e.g. 32 px at density 2.0.
        int pad = (int) (16 * activity.getResources().getDisplayMetrics().density);
        root.setPadding(pad, pad, pad, pad);
        root.addView(ButtonDialog.createTitle(activity, activity.getString(R.string.drawer_title_help)));
        WebView web = new WebView(activity);
        web.loadUrl(AppSettings.getInstance().getHelpUrl());
        root.addView(web, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        setContentView(root, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
    }
}
