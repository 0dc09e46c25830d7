package com.evrivo.branding;

/**
 * View modes of the word lists.
 */
public final class ViewMode {
    public static final int DEFAULT = 0;

    private ViewMode() {
    }
}
