package com.evrivo.translation.model;

import com.evrivo.translation.mode.TranslationMode;

/**
 * A tagged part of an article and the translation mode it carries.
 */
public final class TranslationTag {
    public final TranslationMode value;

    public TranslationTag(TranslationMode value) {
        this.value = value;
    }
}
