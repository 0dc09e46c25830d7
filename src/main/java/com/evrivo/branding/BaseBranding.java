package com.evrivo.branding;

import android.view.View;

import com.evrivo.branding.drawer.UpgradeInfoDrawer;
import com.evrivo.dictionaries.DrawerController;
import com.torvibex.MainNavDrawerActivity;

/**
 * Branding of the single-product Oxford (OLDAE) apps and the base of the other Oxford brands: its
 * drawer offers the info articles and the upgrade entry.
 */
public class BaseBranding extends BrandSpecs {

    @Override
    public DrawerController createDrawerController(MainNavDrawerActivity activity, View rootView) {
        return new UpgradeInfoDrawer(activity, rootView);
    }
}
