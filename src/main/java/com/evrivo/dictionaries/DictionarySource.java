package com.evrivo.dictionaries;

/**
 * Where a dictionary package's content comes from: bundled in the app's assets, downloaded to the
 * device, or not available here.
 */
public enum DictionarySource {
    ASSETS, DOWNLOADED, NONE;

    public boolean isOneOf(DictionarySource... sources) {
        for (DictionarySource source : sources)
            if (source == this)
                return true;
        return false;
    }
}
