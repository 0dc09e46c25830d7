package com.torvibex.dictionary;

/**
 * The word list of a phrasebook product.
 */
public class WordsFragmentPhrasebook extends WordsFragment {
    /** The words screen shows the phrasebook list. */
    public static boolean isShown(WordsActivity activity) {
        return activity.wordsFragment instanceof WordsFragmentPhrasebook;
    }

    /** The words screen shows the phrasebook list with the translation pane beside it. */
    public static boolean isTwoPane(WordsActivity activity) {
        return isShown(activity) && activity.translationFragment != null;
    }
}
