package com.evrivo.dictionaries.data;

import com.evrivo.dictionaries.PriceInfo;

/**
 * A product's discount, as a percentage taken off the price.
 */
public final class Discount {
    public final int percent;

    public Discount(int percent) {
        this.percent = percent;
    }

    /** The price with the discount taken off, in the same currency. */
    public PriceInfo applyDiscount(PriceInfo price) {
        return new PriceInfo(price.info.amount * (100 - percent) / 100d, price.info.currency);
    }
}
