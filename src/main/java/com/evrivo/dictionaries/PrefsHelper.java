/*
 * Opens one of the app's preference files by name in private mode, such as the "drawer" and
 * "bases" constants; the same name gives the same file.
 */
package com.evrivo.dictionaries;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * The app's named preference files.
 */
public final class PrefsHelper {
    public static final String Drawer = "drawer";
    public static final String Bases = "bases";

    public static SharedPreferences getPreferences(Context context, String name) {
        return context.getSharedPreferences(name, Context.MODE_PRIVATE);
    }
}
