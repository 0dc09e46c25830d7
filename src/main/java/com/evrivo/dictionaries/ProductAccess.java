package com.evrivo.dictionaries;

import com.evrivo.dictionaries.data.Dictionary2;

/**
 * Whether the user may open a product: it is installed and bought or registered.
 */
public final class ProductAccess {
    public static boolean isAccessible(Dictionary2 product) {
        return product.isInstalled() && LicenseType.of(product) != LicenseType.UNKNOWN;
    }
}
