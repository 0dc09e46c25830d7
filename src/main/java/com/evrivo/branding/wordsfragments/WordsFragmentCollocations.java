package com.evrivo.branding.wordsfragments;

import com.torvibex.dictionary.WordsFragment;

/**
 * The word list of the collocations brand.
 */
public class WordsFragmentCollocations extends WordsFragment {
}
