package com.evrivo.dictionaries;

import com.evrivo.dictionaries.data.Dictionary2;

/**
 * Listener for state changes of products.
 */
public interface ProductStateListener {
    /**
     * The state of a dictionary has changed, i.e. its
     * {@link DictionarySource} became another.
     *
     * @param dictionary Dictionary whose state has changed
     * @param source     New source
     */
    void onProductStateChanged(Dictionary2 dictionary, DictionarySource source);

    /**
     * The dictionary has been removed.
     *
     * @param dictionary         Removed dictionary.
     */
    void onProductRemoved(Dictionary2 dictionary);
}
