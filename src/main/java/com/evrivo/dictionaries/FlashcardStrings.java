package com.evrivo.dictionaries;

import android.content.Context;
import android.content.res.Resources;

import java.util.EnumMap;

/**
 * The brand's flashcard style rules, read once from the string resources (a rule without both of
 * its strings is left out).
 */
public final class FlashcardStrings {
    private static EnumMap<FlashcardStringKey, String[]> rules;

    public static synchronized boolean needsLoading() {
        return rules == null;
    }

    public static synchronized void load(Context context) {
        EnumMap<FlashcardStringKey, String[]> loaded = new EnumMap<FlashcardStringKey, String[]>(FlashcardStringKey.class);
        Resources res = context.getResources();
        for (FlashcardStringKey key : FlashcardStringKey.values()) {
            int style = res.getIdentifier(key.resName + "_style", "string", context.getPackageName());
            int body = res.getIdentifier(key.resName, "string", context.getPackageName());
            if (style != 0 && body != 0)
                loaded.put(key, new String[]{res.getString(style), res.getString(body)});
        }
        rules = loaded;
    }

    public static synchronized boolean has(FlashcardStringKey key) {
        return rules != null && rules.containsKey(key);
    }

    /**
     * The rule's selector, opening its block.
     */
    public static synchronized String getStyle(FlashcardStringKey key) {
        return rules.get(key)[0] + " {";
    }

    /**
     * The rule's declarations, closing its block.
     */
    public static synchronized String format(FlashcardStringKey key) {
        return rules.get(key)[1] + "}";
    }
}
