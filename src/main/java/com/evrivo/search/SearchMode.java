package com.evrivo.search;

import com.evrivo.core.Dictionary;
import com.evrivo.core.WordItem;

/**
 * The ways the words screen searches (also called SearchType and SearchTabType). HEADWORD moves the
 * word list to the nearest headword, WORDFORM to the headword of the typed word's base form; BUFFER
 * keeps the list the previous search left; every other mode asks the engine, through Dictionary,
 * for a list of matches.
 */
public enum SearchMode {
    HEADWORD,
    WORDFORM,
    CONTENTS,
    FULLTEXT,
    WILDCARD,
    SIMILAR,
    ANAGRAM,
    COLLOCATIONS_FTS,
    BUFFER;

    /** True for the modes that build a result list. */
    public boolean isListSearch() {
        return this != HEADWORD && this != WORDFORM && this != BUFFER;
    }

    /**
     * For the modes that move the list: the position in the dictionary's current list to move to,
     * or -1 when the query matches nothing.
     */
    public int find(Dictionary dict, String query) {
        if (this == WORDFORM) {
            final WordItem baseForm = dict.itemByText(query, -1, true, false);
            return baseForm != null ? baseForm.getLocalIndex() : -1;
        }
        final int nearest = dict.findNearestIndex(query);
        // The nearest headword counts only when it begins with the query.
        return nearest >= 0 && dict.matchesPrefix(dict.headwordAt(nearest), query) ? nearest : -1;
    }

    /**
     * Runs this search for the query over the dictionary's current list and returns the index of
     * the list holding the matches, or -1 when the engine found nothing. The result list is left
     * current when there is one.
     */
    public int search(Dictionary dict, String query, int limit) {
        final int sourceList = dict.currentList();
        int result;
        switch (this) {
            case CONTENTS:
                result = dict.advancedHeadwordSearch(query, sourceList);
                break;
            case FULLTEXT:
                result = dict.fullTextCount(dict.fullTextQuery(query, sourceList, true, null));
                break;
            case WILDCARD:
                result = dict.wildcardSearch(sourceList, query);
                break;
            case SIMILAR:
                result = dict.fuzzySearch(query);
                break;
            case ANAGRAM:
                result = dict.anagramSearch(query);
                break;
            case COLLOCATIONS_FTS:
                result = dict.collocationsSearch(query, limit);
                // On success the engine leaves the result list current.
                if (result >= 0 && result < dict.listCount()) {
                    result = dict.currentList();
                }
                break;
            default:
                result = -1;
                break;
        }
        if (result < 0 || result >= dict.listCount()) {
            dict.setCurrentList(sourceList);
            return -1;
        }
        dict.setCurrentList(result);
        if (dict.countWords() == 0) {
            dict.setCurrentList(sourceList);
            return -1;
        }
        return result;
    }
}
