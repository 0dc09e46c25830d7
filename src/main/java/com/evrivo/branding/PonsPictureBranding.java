package com.evrivo.branding;

import android.view.View;

import com.evrivo.branding.drawer.PictureDictionaryDrawer;
import com.evrivo.core.Dictionary;
import com.evrivo.dictionaries.DrawerController;
import com.torvibex.MainNavDrawerActivity;
import com.torvibex.dictionary.WordsActivity;
import com.torvibex.dictionary.WordsFragment;
import com.torvibex.dictionary.WordsFragmentPictures;

/**
 * The PONS picture dictionary: its words show as a grid of picture cards; its drawer chooses the
 * language and offers register and restore.
 */
final class PonsPictureBranding extends BrandSpecs {

    @Override
    public DrawerController createDrawerController(MainNavDrawerActivity activity, View rootView) {
        return new PictureDictionaryDrawer(activity, rootView);
    }

    @Override
    public WordsFragment createFragment(WordsActivity activity, Dictionary dict) {
        return new WordsFragmentPictures();
    }
}
