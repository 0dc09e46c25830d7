package com.evrivo.dictionaries.data;

import com.evrivo.dictionaries.R;

/**
 * Icons of products.
 */
public final class DictionaryIcons {
    /** Shown for a product with no icon of its own, and for dictionary states. */
    public static final int defaultIcon = R.drawable.icn_dictionary;

    private DictionaryIcons() {
    }
}
