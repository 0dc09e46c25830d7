package com.evrivo.dictionaries;

import com.evrivo.dictionaries.data.Dictionary2;

/**
 * Which products hold dictionary content of their own (master packs only bundle others).
 */
public final class ProductFilter {
    public static boolean hasContent(Dictionary2 product) {
        return !product.isMasterPack() && product.getBasePackage(false) != null;
    }
}
