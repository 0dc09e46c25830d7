package com.evrivo.dictionaries.data;

/**
 * The products known to the app: those of the settings and those the catalog server added.
 */
public final class ProductCatalog {
    private ProductCatalog() {
    }

    public static Iterable<ProductInfo> getProducts() {
        return AppSettings.getInstance().getProducts();
    }
}
