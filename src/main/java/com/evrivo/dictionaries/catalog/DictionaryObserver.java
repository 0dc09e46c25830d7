package com.evrivo.dictionaries.catalog;

import com.evrivo.dictionaries.data.ProductInfo;

import java.util.LinkedList;

/**
 * Hears from DictionaryEvents about the dictionary catalog. An observer takes up only the events
 * it wants; the others stay unhandled.
 */
public interface DictionaryObserver {
    /** The catalog server offers dictionaries the app did not know yet. */
    default void onProductsAvailable(LinkedList<ProductInfo> dictionaries) {
    }

    /** The state of the dictionaries should be shown; true when this observer showed it. */
    default boolean onDictionaryStateRequested() {
        return false;
    }
}
