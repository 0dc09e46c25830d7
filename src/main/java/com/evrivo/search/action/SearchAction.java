package com.evrivo.search.action;

import com.evrivo.core.WordItem;

/**
 * One step of what the words screen does on an event (BrandSpecs.createItemActions; the brands call
 * these ItemAction, WordsHandler, WordsPlugin). The words fragment offers each event to its actions
 * in order until one takes it.
 */
public abstract class SearchAction {
    /** A row of the word list was tapped; the item is that row's entry. */
    public static final int ITEM_CLICK = 0;
    /** Back was pressed on the words screen; the item is null. */
    public static final int BACK = 1;
    /** The search text changed; the item is null. */
    public static final int QUERY_CHANGED = 2;

    /**
     * Returns true when the event is taken, so later actions are not asked.
     */
    public abstract boolean perform(int event, WordItem item);
}
