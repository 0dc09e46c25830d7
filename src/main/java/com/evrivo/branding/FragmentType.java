package com.evrivo.branding;

/**
 * Catalog fragments a brand can promote.
 */
public enum FragmentType {
    PRODUCT_FRGM
}
