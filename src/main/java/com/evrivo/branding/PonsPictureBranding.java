package com.evrivo.branding;

import android.view.View;

import com.evrivo.branding.drawer.PictureDictionaryDrawer;
import com.evrivo.dictionaries.DrawerController;
import com.torvibex.MainNavDrawerActivity;

/**
 * The PONS picture dictionary: its drawer chooses the language and offers register and restore.
 */
final class PonsPictureBranding extends BrandSpecs {

    @Override
    public DrawerController createDrawerController(MainNavDrawerActivity activity, View rootView) {
        return new PictureDictionaryDrawer(activity, rootView);
    }
}
