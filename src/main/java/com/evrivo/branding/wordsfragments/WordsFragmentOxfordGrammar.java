package com.evrivo.branding.wordsfragments;

import com.torvibex.dictionary.WordsFragment;

/**
 * The word list of the Oxford grammar brand.
 */
public class WordsFragmentOxfordGrammar extends WordsFragment {
}
