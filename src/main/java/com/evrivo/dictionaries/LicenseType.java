/*
 * Classifies a product's licence by asking first whether it is purchased, then registered, so a
 * product that is both counts as PURCHASED.
 */
package com.evrivo.dictionaries;

import com.evrivo.dictionaries.data.ProductInfo;

/**
 * How the user holds a product's licence.
 */
public enum LicenseType {
    PURCHASED, REGISTERED, UNKNOWN;

    public static LicenseType of(ProductInfo product) {
        if (product.isPurchased())
            return PURCHASED;
        if (product.isRegistered())
            return REGISTERED;
        return UNKNOWN;
    }
}
