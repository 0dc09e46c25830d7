package com.evrivo.dictionaries;

import com.evrivo.dictionaries.data.ProductInfo;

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
    void onProductStateChanged(ProductInfo dictionary, DictionarySource source);

    /**
     * The dictionary has been removed.
     *
     * @param dictionary         Removed dictionary.
     */
    void onProductRemoved(ProductInfo dictionary);
}
