package com.evrivo.dictionaries.dialogs;

import com.evrivo.dictionaries.data.ProductInfo;

/**
 * Options of a dialog that lists products below its message.
 */
public class ProductDialogBuilder extends DialogBuilder {
    ProductInfo[] products = new ProductInfo[0];

    public ProductDialogBuilder setProducts(ProductInfo[] products) {
        this.products = products;
        return this;
    }
}
