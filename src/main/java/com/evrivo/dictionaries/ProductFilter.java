package com.evrivo.dictionaries;

import com.evrivo.dictionaries.data.ProductInfo;

/**
 * Which products hold dictionary content of their own (master packs only bundle others).
 */
public final class ProductFilter {
    public static boolean hasContent(ProductInfo product) {
        return !product.isMasterPack() && product.getBasePackage(false) != null;
    }
}
