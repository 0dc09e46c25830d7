package com.torvibex.dictionary;

import com.evrivo.core.WordItem;

/**
 * The word list as the search actions see it (the brands call it WordSelector, WordsProvider,
 * SearchHelper, DictionarySpinner): marks the entry that is being shown.
 */
public interface WordsListener {
    void select(WordItem item);
}
