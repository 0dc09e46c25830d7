package com.evrivo.config;

import android.content.Context;
import android.content.SharedPreferences;

import com.torvibex.dictionary.LaunchApplication;

/**
 * Switches the user or the app sets (e.g. "ga_adjustment" for analytics, "exit_wrn_shown"), kept
 * in the "feature_flags" preferences.
 */
public final class FeatureFlags {
    private FeatureFlags() {
    }

    public static SharedPreferences getPreferences() {
        return LaunchApplication.getInstance().getSharedPreferences("feature_flags", Context.MODE_PRIVATE);
    }

    /** The flag's value, or def when it was never set. */
    public static boolean isEnabled(String name, boolean def) {
        return getPreferences().getBoolean(name, def);
    }
}
