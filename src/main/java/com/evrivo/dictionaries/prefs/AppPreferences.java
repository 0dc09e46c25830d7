/*
 * Wraps the app's private preferences file so every caller reads and writes the same store.
 */
package com.evrivo.dictionaries.prefs;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * The app's general settings file ("app_preferences").
 */
public class AppPreferences {
    final SharedPreferences preferences;

    public AppPreferences(Context context) {
        // Uses the application context, so keeping this object does not keep an activity alive.
        this.preferences = context.getApplicationContext().getSharedPreferences("app_preferences", Context.MODE_PRIVATE);
    }

    public SharedPreferences getPreferences() {
        return preferences;
    }
}
