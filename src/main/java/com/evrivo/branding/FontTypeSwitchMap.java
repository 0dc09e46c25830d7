package com.evrivo.branding;

import com.evrivo.translation.FontType;

/**
 * Maps font type values to the switch cases used when choosing a font.
 */
final class FontTypeSwitchMap {
    /**
     * Indexed by FontType value minus one. Slots left at 0 reach the default branch in
     * getTypeface.
     */
    static final int[] cases = new int[FontType.values().length];

    static {
        // Each assignment is guarded, so a missing constant only leaves its slot at 0.
        try {
            cases[FontType.SERIF - 1] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            cases[FontType.SANS_SERIF - 1] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            cases[FontType.NUMERALS - 1] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            cases[FontType.NOTO - 1] = 4;
        } catch (NoSuchFieldError e) {}
    }
}
