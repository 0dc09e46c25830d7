package com.evrivo.search.action;

import com.evrivo.core.Dictionary;
import com.evrivo.core.DictionarySession;
import com.evrivo.core.WordItem;
import com.torvibex.dictionary.WordsActivity;
import com.torvibex.dictionary.WordsFragment;

/**
 * A tapped entry that has entries below it opens that level of the word list.
 */
public final class WordListAction extends SearchAction {
    private final WordsActivity words;
    private final DictionarySession session;

    public WordListAction(WordsActivity words, DictionarySession session) {
        this.words = words;
        this.session = session;
    }

    @Override
    public boolean perform(int event, WordItem item) {
        // Only an entry of the list as shown: a search result's index belongs to its own list.
        if (event != ITEM_CLICK || item == null || !item.isHierarchy()
                || item.getRealListIndex() != item.getListIndex()) {
            return false;
        }
        final Dictionary dict = session.getDictionary();
        dict.setCurrentList(item.getListIndex());
        dict.selectIndex(item.getLocalIndex());
        WordsFragment.of(words).refresh();
        return true;
    }
}
