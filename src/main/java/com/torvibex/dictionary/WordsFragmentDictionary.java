package com.torvibex.dictionary;

/**
 * The word list of a dictionary product.
 */
public class WordsFragmentDictionary extends WordsFragment {
}
