package com.evrivo.dictionaries.util;

import android.app.Activity;
import android.widget.Toast;

/**
 * The short notice that one more Back leaves the app.
 */
public final class LeaveWarningDialog {
    private LeaveWarningDialog() {
    }

    public static void show(Activity activity, String message) {
        Toast.makeText(activity, message, Toast.LENGTH_SHORT).show();
    }
}
