package com.evrivo.dictionaries;

import com.evrivo.dictionaries.data.ProductInfo;

import java.util.HashMap;

/**
 * The products' launch prices, read from the product settings and kept until update() is called.
 */
public final class PriceCache {
    private static final HashMap<String, PriceInfo> prices = new HashMap<String, PriceInfo>();

    /**
     * Forgets the known prices, so the next getPrice reads the current ones.
     */
    public static synchronized void update() {
        prices.clear();
    }

    public static synchronized PriceInfo getPrice(ProductInfo dictionary) {
        PriceInfo price = prices.get(dictionary.id);
        if (price == null) {
            price = new PriceInfo(dictionary.getPrice(), dictionary.getCurrency());
            prices.put(dictionary.id, price);
        }
        return price;
    }
}
