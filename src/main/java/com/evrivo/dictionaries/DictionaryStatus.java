package com.evrivo.dictionaries;

import android.content.SharedPreferences;

import com.torvibex.dictionary.LaunchApplication;
import com.evrivo.dictionaries.data.AppSettings;
import com.evrivo.dictionaries.data.ProductInfo;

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
    public static LinkedList<ProductInfo> getDictionaries() {
        LinkedList<ProductInfo> dictionaries = new LinkedList<ProductInfo>();
        for (ProductInfo dictionary : AppSettings.getInstance().getProducts())
            if (!dictionary.isInstalled())
                dictionaries.add(dictionary);
        return dictionaries;
    }

    public static DictionaryStatus getStatus(ProductInfo dictionary) {
        return preferences().getBoolean(dictionary.id, false) ? NOTIFIED : UNKNOWN;
    }

    public static void markNotified(ProductInfo dictionary) {
        preferences().edit().putBoolean(dictionary.id, true).apply();
    }
}
