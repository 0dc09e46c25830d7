/*
 * Checks the launcher's navigation drawer: which groups it has, that opening and closing a group
 * is saved, and where entries lead. groupOf, clickEntry and click let the other tests drive the
 * drawer like a user: find a group by type, expand it, click a row by its flat position, idle, and
 * take the started intent. The second test clicks every group and child with a trial running. Each
 * click must open a dialog, hand a URI with a scheme to another app, or start an activity that
 * resolves.
 */
package com.evrivo.dictionaries;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.widget.ExpandableListView;

import com.torvibex.MainNavDrawerActivity;
import com.torvibex.dictionary.StartTest;

import java.util.concurrent.TimeUnit;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

/**
 * The launcher's drawer lists the groups, opens and closes them, and each entry navigates.
 */
@RunWith(RobolectricTestRunner.class)
public class NavigationDrawerTest {

    /**
     * Index of the first top-level group of the type; fails the test with an AssertionError if
     * none matches.
     */
    public static int groupOf(DrawerAdapter adapter, DrawerItemType type) {
        for (int i = 0; i < adapter.getGroupCount(); i++)
            if (adapter.getItem(i).type == type)
                return i;
        throw new AssertionError("no group " + type);
    }

    /** Opens the group and taps its entry of the type, as a user would; what it started, if anything. */
    static Intent clickEntry(Activity activity, DrawerItemType groupType, DrawerItemType type) {
        // The group is expanded first, so its children have flat positions that can be clicked.
        DrawerController drawer = ((MainNavDrawerActivity) activity).getDrawer();
        DrawerAdapter adapter = (DrawerAdapter) drawer.drawerList.getExpandableListAdapter();
        int group = groupOf(adapter, groupType);
        drawer.drawerList.expandGroup(group);
        int child = 0;
        // Steps through the group's children in order until the first one of the wanted type.
        while (adapter.getChildItem(group, child).type != type)
            child++;
        return click(activity, drawer, group, child);
    }

    public static Intent click(Activity activity, DrawerController drawer, int group, int child) {
        // A negative child clicks the group row itself. The packed position becomes a flat list
        // position, which depends on which groups are currently expanded.
        long packed = child < 0 ? ExpandableListView.getPackedPositionForGroup(group)
                : ExpandableListView.getPackedPositionForChild(group, child);
        drawer.drawerList.performItemClick(null, drawer.drawerList.getFlatListPosition(packed), 0);
        // Runs the work the click posted. The return value is the next activity the activity
        // started, or null when nothing was started.
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        return Shadows.shadowOf(activity).getNextStartedActivity();
    }

    @Test
    public void drawerGroupsAndNavigation() throws Exception {
        Activity activity = DialogsTest.start();
        DrawerController drawer = ((MainNavDrawerActivity) activity).getDrawer();
        assertNotNull(drawer);
        DrawerAdapter adapter = (DrawerAdapter) drawer.drawerList.getExpandableListAdapter();
        int mine = groupOf(adapter, DrawerItemType.MY_DICTIONARIES);
        // Restore is the last child of My dictionaries.
        assertEquals(DrawerItemType.MY_DICTIONARIES_RESTORE,
                adapter.getChildItem(mine, adapter.getChildrenCount(mine) - 1).type);
        groupOf(adapter, DrawerItemType.SETTINGS);
        groupOf(adapter, DrawerItemType.INFO);

        // a group with children opens and closes, and the drawer keeps that state
        boolean expanded = drawer.drawerList.isGroupExpanded(mine);
        click(activity, drawer, mine, -1);
        assertEquals(!expanded, drawer.drawerList.isGroupExpanded(mine));
        // The state is stored under "expanded_" plus the type's key, so the drawer can keep it.
        assertEquals(!expanded, DrawerController.preferences.getBoolean("expanded_" + DrawerItemType.MY_DICTIONARIES.key, expanded));
        click(activity, drawer, mine, -1);
        assertEquals(expanded, drawer.drawerList.isGroupExpanded(mine));

        // entries navigate
        drawer.drawerList.expandGroup(mine);
        // Child 1 of the expanded My dictionaries group is Manage, which also becomes the drawer's
        // selected item.
        Intent manage = click(activity, drawer, mine, 1);
        assertEquals(CatalogActivity.class.getName(), manage.getComponent().getClassName());
        assertEquals(DrawerItemType.MY_DICTIONARIES_MANAGE, drawer.selectedItem.type);
        Intent favourites = click(activity, drawer, groupOf(adapter, DrawerItemType.FAVORITES), -1);
        assertEquals("com.torvibex.dictionary.FavoritesActivity", favourites.getComponent().getClassName());
        int find = groupOf(adapter, DrawerItemType.FIND_DICTIONARY);
        drawer.drawerList.expandGroup(find);
        Intent catalog = click(activity, drawer, find, 0);
        assertEquals(CatalogActivity.class.getName(), catalog.getComponent().getClassName());
        // The first child of Find dictionary opens the catalog with state "all".
        assertEquals("all", catalog.getStringExtra("state"));
    }

    @Test
    public void everyEntryLeadsToAScreenOrPage() throws Exception {
        System.setProperty("evrivo.setting.trial_days", "30"); // a running trial adds the Study group
        Activity activity = StartTest.launch();
        DrawerController drawer = ((MainNavDrawerActivity) activity).getDrawer();
        DrawerAdapter adapter = (DrawerAdapter) drawer.drawerList.getExpandableListAdapter();
        for (int group = 0; group < adapter.getGroupCount(); group++)
            for (int child = adapter.getChildrenCount(group) > 0 ? 0 : -1; child < adapter.getChildrenCount(group); child++) {
                // Expanded again before every click, because clicking a group row may have
                // collapsed it and its children would then have no flat position.
                drawer.drawerList.expandGroup(group);
                // Kept so that a new dialog can be told apart from one left over from an earlier
                // click.
                Dialog before = ShadowDialog.getLatestDialog();
                Intent next = click(activity, drawer, group, child);
                String entry = (child < 0 ? adapter.getItem(group) : adapter.getChildItem(group, child)).type.name();
                if (next == null) // an action that answers in a dialog
                    assertTrue(entry, ShadowDialog.getLatestDialog() != before && ShadowDialog.getLatestDialog().isShowing());
                else if (next.getComponent() == null) // another app's: mail, store
                    assertNotNull(entry, next.getData().getScheme());
                else {
                    // An intent inside the app must resolve to an activity.
                    assertNotNull(entry, activity.getPackageManager().resolveActivity(next, 0));
                    // An assets_path extra must name an existing asset; open throws otherwise.
                    if (next.hasExtra("assets_path"))
                        activity.getAssets().open(next.getStringExtra("assets_path")).close();
                }
            }
    }
}
