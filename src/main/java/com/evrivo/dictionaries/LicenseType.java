package com.evrivo.dictionaries;

import com.evrivo.dictionaries.data.Dictionary2;

/**
 * How the user holds a product's licence.
 */
public enum LicenseType {
    PURCHASED, REGISTERED, UNKNOWN;

    public static LicenseType of(Dictionary2 product) {
        if (product.isPurchased())
            return PURCHASED;
        if (product.isRegistered())
            return REGISTERED;
        return UNKNOWN;
    }
}
