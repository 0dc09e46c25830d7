package com.evrivo.dictionaries.ui;

import com.evrivo.dictionaries.util.DeviceUtils;

/**
 * Whether a picked grid cell stays marked as selected: on tablets, where the picked entry's article
 * shows beside the grid.
 */
public final class SelectionHighlight {
    public static boolean isEnabled() {
        return DeviceUtils.isTablet();
    }
}
