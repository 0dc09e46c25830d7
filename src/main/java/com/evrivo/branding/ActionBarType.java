package com.evrivo.branding;

/**
 * What the brand puts in the action bar: the plain title, a search view, or its own custom view.
 */
public final class ActionBarType {
    public static final int DEFAULT = 0;
    public static final int SEARCH_VIEW = 1;
    public static final int CUSTOM_VIEW = 2;

    private ActionBarType() {
    }
}
