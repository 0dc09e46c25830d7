package com.evrivo.dictionaries;

import android.content.SharedPreferences;

import com.torvibex.dictionary.LaunchApplication;
import com.evrivo.dictionaries.data.AppSettings;
import com.evrivo.dictionaries.data.Dictionary2;

import java.util.LinkedList;

/**
 * Whether the user has been told about a dictionary of the catalog: UNKNOWN ones are offered once,
 * then marked NOTIFIED (kept in the preferences "dictionary_status").
 */
public enum DictionaryStatus {
    UNKNOWN, NOTIFIED;

    static SharedPreferences preferences() {
        return PrefsHelper.getPreferences(LaunchApplication.getInstance(), "dictionary_status");
    }

    /**
     * The catalog's dictionaries that are not installed.
     */
    public static LinkedList<Dictionary2> getDictionaries() {
        LinkedList<Dictionary2> dictionaries = new LinkedList<Dictionary2>();
        for (Dictionary2 dictionary : AppSettings.getInstance().getProducts())
            if (!dictionary.isInstalled())
                dictionaries.add(dictionary);
        return dictionaries;
    }

    public static DictionaryStatus getStatus(Dictionary2 dictionary) {
        return preferences().getBoolean(dictionary.id, false) ? NOTIFIED : UNKNOWN;
    }

    public static void markNotified(Dictionary2 dictionary) {
        preferences().edit().putBoolean(dictionary.id, true).apply();
    }
}
