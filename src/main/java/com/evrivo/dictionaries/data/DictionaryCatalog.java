package com.evrivo.dictionaries.data;

import java.util.ArrayList;
import java.util.List;

/**
 * The states the catalog's products are in, for the "find dictionary" entries: ALL, then each
 * state at least one product is in.
 */
public final class DictionaryCatalog {
    private static final List<DictionaryState> states = new ArrayList<DictionaryState>();

    private DictionaryCatalog() {
    }

    /** Recomputes the states from the current products. */
    public static synchronized void refresh() {
        states.clear();
        for (DictionaryState state : DictionaryState.values()) {
            for (ProductInfo product : AppSettings.getInstance().getDictionaries()) {
                if (!product.isHidden() && state.includes(product)) {
                    states.add(state);
                    break;
                }
            }
        }
    }

    public static synchronized Iterable<DictionaryState> getStates() {
        if (states.isEmpty()) refresh();
        return new ArrayList<DictionaryState>(states);
    }
}
