package com.evrivo.dictionaries.dialogs;

import com.evrivo.dictionaries.data.Dictionary2;

/**
 * Options of a dialog that lists products below its message.
 */
public class ProductDialogBuilder extends DialogBuilder {
    Dictionary2[] products = new Dictionary2[0];

    public ProductDialogBuilder setProducts(Dictionary2[] products) {
        this.products = products;
        return this;
    }
}
