package com.evrivo.dictionaries;

import com.evrivo.dictionaries.data.Dictionary2;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.LinkedList;

/**
 * Product listener: told by DictionaryManager when the current dictionary changes and when
 * dictionaries are loaded, changed or removed.
 */
public interface DictionaryListener {
    void onDictionaryChanged(Dictionary2 dictionary);

    void onDictionariesChanged(HashSet<Dictionary2> changed, ArrayList<Dictionary2> all);

    void onDictionariesLoaded(LinkedList<Dictionary2> dictionaries);

    void onDictionariesRemoved(LinkedList<Dictionary2> dictionaries);
}
