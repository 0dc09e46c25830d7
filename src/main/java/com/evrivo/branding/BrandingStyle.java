package com.evrivo.branding;

import android.content.Context;
import android.preference.PreferenceManager;
import android.view.View;

import com.torvibex.dictionary.LaunchApplication;

/**
 * The colour themes a brand offers (white, sepia, ...) and the one chosen in the preferences under
 * "theme". The first theme is used until another is chosen.
 */
public class BrandingStyle {
    public static final String PREF_KEY = "theme";

    private final ThemeOption[] options;
    private ThemeOption current;

    public BrandingStyle(ThemeOption... options) {
        this.options = options;
        this.current = options.length > 0 ? options[0] : null;
    }

    /**
     * Reads the chosen theme from the preferences; an unknown key keeps the current one.
     */
    public void load() {
        Context context = LaunchApplication.getInstance();
        String key = PreferenceManager.getDefaultSharedPreferences(context).getString(PREF_KEY, null);
        for (ThemeOption option : options) {
            if (option.key.equals(key)) {
                current = option;
            }
        }
    }

    /**
     * The style that applies to the given view; every view follows this style unless a subclass
     * says otherwise.
     */
    public BrandingStyle forView(View view) {
        return this;
    }

    /**
     * The colour resource of the chosen theme.
     */
    public int getActionBarColor() {
        return current.colorRes;
    }

    /**
     * With enabled, the view's background becomes the colour of the theme that applies to it;
     * without, its background is removed. Returns this, so calls can be chained.
     */
    public BrandingStyle applyStyle(boolean enabled, View view) {
        if (view != null) {
            if (enabled) {
                BrandingStyle style = forView(view);
                view.setBackgroundColor(view.getResources().getColor(style.current.colorRes));
            } else {
                view.setBackgroundDrawable(null);
            }
        }
        return this;
    }
}
