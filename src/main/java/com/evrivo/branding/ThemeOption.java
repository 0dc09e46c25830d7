package com.evrivo.branding;

/**
 * One colour theme a brand offers: its preference key, its title and its colour.
 */
public final class ThemeOption {
    public final String key;
    public final int titleRes;
    public final int colorRes;

    public ThemeOption(String key, int titleRes, int colorRes) {
        this.key = key;
        this.titleRes = titleRes;
        this.colorRes = colorRes;
    }
}
