package com.evrivo.dictionaries;

import com.evrivo.dictionaries.data.ProductInfo;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.LinkedList;

/**
 * Product listener: told by DictionaryManager when the current dictionary changes and when
 * dictionaries are loaded, changed or removed.
 */
public interface DictionaryListener {
    void onDictionaryChanged(ProductInfo dictionary);

    void onDictionariesChanged(HashSet<ProductInfo> changed, ArrayList<ProductInfo> all);

    void onDictionariesLoaded(LinkedList<ProductInfo> dictionaries);

    void onDictionariesRemoved(LinkedList<ProductInfo> dictionaries);
}
