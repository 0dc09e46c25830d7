package com.evrivo.translation.mode;

/**
 * The translation mode used unless a brand asks for another, and the test BrandSpecs.isTranslationRequired uses.
 */
public final class TranslationModes {
    public static final TranslationMode DEFAULT = TranslationMode.FULL;

    private TranslationModes() {
    }

    public static boolean isTranslatable(TranslationMode mode) {
        return mode != null && mode != TranslationMode.NONE;
    }
}
