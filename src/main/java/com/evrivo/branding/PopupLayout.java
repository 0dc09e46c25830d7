package com.evrivo.branding;

/**
 * Size of a popup window, in pixels, and whether it is centred on its host.
 */
public final class PopupLayout {
    public final boolean centered;
    public final int width;
    public final int height;

    public PopupLayout(boolean centered, int width, int height) {
        this.centered = centered;
        this.width = width;
        this.height = height;
    }
}
