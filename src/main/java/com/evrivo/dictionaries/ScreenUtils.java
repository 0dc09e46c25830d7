/*
 * Reads the application's display density: at 2.0, one density-independent pixel spans two pixels.
 */
package com.evrivo.dictionaries;

import com.torvibex.dictionary.LaunchApplication;

/**
 * Screen measures.
 */
public final class ScreenUtils {
    /**
     * Pixels per density-independent pixel.
     */
    public static float getScale() {
        return LaunchApplication.getInstance().getResources().getDisplayMetrics().density;
    }
}
