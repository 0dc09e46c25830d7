package com.evrivo.dictionaries;

/**
 * Attribute sets of the app's custom views.
 */
public final class Styleable {
    public static final int[] ReorderGridLayout = R.styleable.ReorderGridLayout;
}
