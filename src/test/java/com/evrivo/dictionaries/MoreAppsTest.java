package com.evrivo.dictionaries;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.content.Intent;

import com.evrivo.dictionaries.data.AppSettings;
import com.torvibex.MainNavDrawerActivity;
import com.torvibex.dictionary.StartTest;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Brand OLDAE: the drawer's More apps hands the store the list of the maker's apps. (A JVM of its own: the brand is fixed for a process.) */
@RunWith(RobolectricTestRunner.class)
public class MoreAppsTest {

    @Test
    public void moreAppsShowsTheMakersAppsInTheStore() throws Exception {
        AppSettings.setBrandName("OLDAE");
        Activity activity = StartTest.launch();
        DrawerController drawer = ((MainNavDrawerActivity) activity).getDrawer();
        int moreApps = NavigationDrawerTest.groupOf((DrawerAdapter) drawer.drawerList.getExpandableListAdapter(), DrawerItemType.MORE_APPS);
        Intent store = NavigationDrawerTest.click(activity, drawer, moreApps, -1);
        assertEquals(Intent.ACTION_VIEW, store.getAction());
        assertEquals("market://search?q=pub:Evrivo", store.getDataString());
    }
}
