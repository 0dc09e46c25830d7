package com.evrivo.branding;

/**
 * Sort modes of the word lists.
 */
public final class SortOrderType {
    public static final int DEFAULT = 0;

    private SortOrderType() {
    }
}
