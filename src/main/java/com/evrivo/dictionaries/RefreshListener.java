package com.evrivo.dictionaries;

/**
 * Told when the app's content (word lists, favourites, history) has changed or must be reloaded.
 */
public interface RefreshListener {
    void onRefresh();

    boolean onContentChanged();
}
