package com.evrivo.translation;

/**
 * The translation shown beside a headword: its text and an optional comment
 * (BrandSpecs.buildTranslation; OxfordBranding calls it TranslationResult).
 */
public final class TranslationPair {
    public final CharSequence text;
    public final CharSequence comment;

    public TranslationPair(CharSequence text, CharSequence comment) {
        this.text = text;
        this.comment = comment;
    }
}
