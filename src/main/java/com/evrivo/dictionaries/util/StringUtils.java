package com.evrivo.dictionaries.util;

import java.util.regex.Matcher;

/**
 * String helpers.
 */
public final class StringUtils {
    private StringUtils() {
    }

    /** The text made safe as a replaceAll replacement ("$" and "\" taken literally). */
    public static String escape(String text) {
        return text == null ? "" : Matcher.quoteReplacement(text);
    }
}
