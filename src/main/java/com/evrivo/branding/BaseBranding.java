package com.evrivo.branding;

import android.app.Activity;
import android.net.Uri;
import android.view.View;

import com.evrivo.branding.drawer.UpgradeInfoDrawer;
import com.evrivo.dictionaries.DrawerController;
import com.evrivo.dictionaries.util.NetworkUtils;
import com.torvibex.MainNavDrawerActivity;
import com.torvibex.dictionary.LaunchApplication;

/**
 * Branding of the single-product Oxford (OLDAE) apps and the base of the other Oxford brands: its
 * drawer offers the info articles, the upgrade entry and the maker's other apps.
 */
public class BaseBranding extends BrandSpecs {

    @Override
    public DrawerController createDrawerController(MainNavDrawerActivity activity, View rootView) {
        return new UpgradeInfoDrawer(activity, rootView);
    }

    /** The store's list of the apps of the dictionary's maker; its web page where no store app takes it. */
    @Override
    public void showMoreApps(Activity activity) {
        String search = "search?q=pub:" + Uri.encode(LaunchApplication.getInstance().getSession().getDictionary().brandName(activity));
        NetworkUtils.openInStore(activity, search, search);
    }
}
