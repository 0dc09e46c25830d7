package com.evrivo.dictionaries;

/**
 * A "Wissenswertes" entry: a word list (wlId), titled; grouped entries stand for a folder of
 * entries rather than a single one.
 */
public final class ListEntry {
    public final boolean grouped;
    public final int wlId;
    public final String title;

    public ListEntry(boolean grouped, int wlId, String title) {
        this.grouped = grouped;
        this.wlId = wlId;
        this.title = title;
    }

    @Override
    public String toString() {
        return title;
    }
}
