package com.evrivo.dictionaries.data;

import android.app.Activity;

import java.util.ArrayList;
import java.util.EnumSet;
import java.util.List;

/**
 * The learning games. The spelling game speaks the words, so it needs a product with sound.
 */
public enum GameType {
    PONS, HANGMAN, SPELLING;

    /** The games of options that the product supports, none without a product. */
    public static Iterable<GameType> getAvailable(Activity activity, ProductInfo product, EnumSet<GameType> options) {
        List<GameType> games = new ArrayList<GameType>();
        if (product != null) {
            for (GameType game : options) {
                if (game != SPELLING || product.hasFeature(Feature.SOUND)) games.add(game);
            }
        }
        return games;
    }
}
