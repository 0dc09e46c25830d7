package com.evrivo.search.action;

import com.evrivo.core.WordItem;
import com.torvibex.dictionary.WordsActivity;
import com.torvibex.dictionary.WordsFragment;

/**
 * Back on the words screen goes up one level of the word list, or from a list of search results
 * back to the word list.
 */
public final class BrowseAction extends SearchAction {
    private final WordsActivity words;

    public BrowseAction(WordsActivity words) {
        this.words = words;
    }

    @Override
    public boolean perform(int event, WordItem item) {
        return event == BACK && WordsFragment.of(words).browseUp();
    }
}
