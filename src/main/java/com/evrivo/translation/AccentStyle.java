package com.evrivo.translation;

import android.util.Pair;

/**
 * CSS for one combining accent: a class name and its rule, for lower case and for upper case
 * letters (BrandSpecs.buildAccentStyles). TranslationFragment puts the rules into the article page.
 */
public final class AccentStyle {
    public final Pair<String, String> lowerCase;
    public final Pair<String, String> upperCase;

    public AccentStyle(Pair<String, String> lowerCase, Pair<String, String> upperCase) {
        this.lowerCase = lowerCase;
        this.upperCase = upperCase;
    }

    /** Both rules, one after the other. */
    public String getCss() {
        return lowerCase.second + "\n" + upperCase.second + "\n";
    }
}
