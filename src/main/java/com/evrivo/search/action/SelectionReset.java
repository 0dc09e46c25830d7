package com.evrivo.search.action;

import com.evrivo.core.WordItem;
import com.torvibex.dictionary.WordsActivity;
import com.torvibex.dictionary.WordsFragment;

/**
 * New search text drops the row marked as shown; the event still goes on to the other actions.
 */
public final class SelectionReset extends SearchAction {
    private final WordsActivity words;

    public SelectionReset(WordsActivity words) {
        this.words = words;
    }

    @Override
    public boolean perform(int event, WordItem item) {
        if (event == QUERY_CHANGED) {
            WordsFragment.of(words).clearSelection();
        }
        return false;
    }
}
