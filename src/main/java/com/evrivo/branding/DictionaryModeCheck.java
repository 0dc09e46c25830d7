package com.evrivo.branding;

import com.torvibex.dictionary.WordsActivity;
import com.evrivo.core.WordsActivityCondition;

/**
 * Condition that holds when the WordsActivity is in dictionary mode, meaning the phrasebook
 * fragment is not shown.
 */
final class DictionaryModeCheck extends WordsActivityCondition {

    final PhrasebookBranding owner;

    /**
     * Construct a new DictionaryModeCheck instance.
     * @param owner the owner of this instance
     */
    DictionaryModeCheck(final PhrasebookBranding owner) {
        this.owner = owner;
    }

    /**
     * Returns flag to indicate if we are in dictionary mode or not...
     * @return {@code true} if we are in dictionary mode or {@code false} otherwise
     */
    @Override
    protected final boolean test(final WordsActivity activity) {
        // Goes through checkDictionaryMode because isDictionaryMode is private to
        // PhrasebookBranding.
        return PhrasebookBranding.checkDictionaryMode(activity);
    }
}
