package com.torvibex.dictionary;

/**
 * The word list of a verb-table (and AEB) product.
 */
public class WordsFragmentVerbtabellen extends WordsFragment {
}
