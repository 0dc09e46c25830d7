package com.torvibex.dictionary;

import com.evrivo.core.ProductKind;

/**
 * The word list of a phrasebook product.
 */
public class WordsFragmentPhrasebook extends WordsFragment {
    /** The current product is a phrasebook, so the words screen shows its phrasebook list. */
    public static boolean isShown(WordsActivity activity) {
        return ProductKind.getCurrent() == ProductKind.PHRASEBOOK;
    }

    /** The words screen shows the phrasebook list with the translation pane beside it. */
    public static boolean isTwoPane(WordsActivity activity) {
        return isShown(activity) && activity.translationFragment != null;
    }
}
