package com.evrivo.translation;

/**
 * Kinds of font an article part asks for (also called FontUsage and TranslationFonts). Values start
 * at 1, so FontTypeSwitchMap indexes its table with value - 1.
 */
public final class FontType {
    public static final int SERIF = 1;
    public static final int SANS_SERIF = 2;
    public static final int NUMERALS = 3;
    public static final int NOTO = 4;
    public static final int TRANSCRIPTION = 5;
    public static final int PHONETIC = 6;
    public static final int AUGEAN_FONT = 7;

    private static final int[] VALUES = {SERIF, SANS_SERIF, NUMERALS, NOTO, TRANSCRIPTION, PHONETIC, AUGEAN_FONT};

    private FontType() {
    }

    public static int[] values() {
        return VALUES.clone();
    }
}
