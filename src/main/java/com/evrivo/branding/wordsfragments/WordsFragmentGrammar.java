package com.evrivo.branding.wordsfragments;

import com.torvibex.dictionary.WordsFragment;

/**
 * The word list of a grammar (GRAMMATIK) product.
 */
public class WordsFragmentGrammar extends WordsFragment {
}
