package com.evrivo.dictionaries;

/**
 * Kind of a product price: DEFAULT is a plain price (shown as the buy label); FREE costs nothing.
 */
public enum PriceType {
    DEFAULT(null), FREE("Free");

    public final String label;

    PriceType(String label) {
        this.label = label;
    }
}
