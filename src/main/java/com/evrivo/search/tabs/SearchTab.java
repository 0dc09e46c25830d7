package com.evrivo.search.tabs;

import com.evrivo.search.SearchMode;

/**
 * One tab of search results: the mode that found them and the list holding them.
 */
public final class SearchTab {
    private final SearchMode type;
    private final int list;

    public SearchTab(SearchMode type, int list) {
        this.type = type;
        this.list = list;
    }

    public SearchMode getType() {
        return type;
    }

    public int getList() {
        return list;
    }
}
