package com.evrivo.branding.favourites;

import android.content.Context;

import com.evrivo.branding.FavouritesImport;
import com.evrivo.core.Dictionary;
import com.evrivo.core.WordItem;

/**
 * Puts the collocations topics into the favourites: a new import replaces the entries of the last
 * one, and the favourites count as imported once the whole file was read.
 */
public final class CollocationsFavouritesImport implements FavouritesImport {
    private final Context context;
    private final Dictionary dictionary;

    public CollocationsFavouritesImport(Context context, Dictionary dictionary) {
        this.context = context.getApplicationContext();
        this.dictionary = dictionary;
    }

    @Override
    public Context getContext() {
        return context;
    }

    @Override
    public Dictionary getDictionary() {
        return dictionary;
    }

    @Override
    public void onStart() {
        Favourites.removeImported(context);
    }

    @Override
    public void onFavourite(String topic, WordItem item) {
        Favourites.add(context, new Favourites(topic == null ? "" : topic, item.getWord(), item.getListIndex(), item.getLocalIndex()));
    }

    @Override
    public void onFinished(boolean success) {
        Favourites.setImported(context, success);
    }
}
