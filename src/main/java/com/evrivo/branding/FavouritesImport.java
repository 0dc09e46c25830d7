package com.evrivo.branding;

import android.content.Context;

import com.evrivo.core.Dictionary;
import com.evrivo.core.WordItem;

/**
 * Receives the favourites read from assets/favourites/TopicSearch.xml: onStart, one onFavourite per
 * entry found in the dictionary, then onFinished with whether the whole file was read.
 */
public interface FavouritesImport {
    Context getContext();

    Dictionary getDictionary();

    void onStart();

    void onFavourite(String topic, WordItem item);

    void onFinished(boolean success);
}
