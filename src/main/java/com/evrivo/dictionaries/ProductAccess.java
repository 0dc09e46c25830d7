package com.evrivo.dictionaries;

import com.evrivo.dictionaries.data.ProductInfo;

/**
 * Whether the user may open a product: it is installed and bought or registered.
 */
public final class ProductAccess {
    public static boolean isAccessible(ProductInfo product) {
        return product.isInstalled() && LicenseType.of(product) != LicenseType.UNKNOWN;
    }
}
