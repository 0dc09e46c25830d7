package com.evrivo.dictionaries;

/**
 * A hint a brand shows above an article: its text.
 */
public final class TranslationHint {
    public final CharSequence text;

    public TranslationHint(CharSequence text) {
        this.text = text;
    }
}
