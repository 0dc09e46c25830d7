/*
 * Tests the trial notices by setting the trial system properties and the stored trial start, then
 * launching the words screen. Dialogs are searched through every dialog shown, keeping those still
 * showing that hold a TextView with exactly the given text. Counting them shows that a notice
 * appears once and is not stacked. The methods run in name order because the later test relies on
 * the first start having already happened in the earlier one.
 */
package com.evrivo.dictionaries;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.torvibex.MainNavDrawerActivity;
import com.torvibex.dictionary.LaunchApplication;
import com.torvibex.dictionary.StartTest;

import java.util.concurrent.TimeUnit;

import org.junit.FixMethodOrder;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.junit.runners.MethodSorters;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

/** The trial's notices, with the check in force (in this order: the process's first start comes first). */
@RunWith(RobolectricTestRunner.class)
@FixMethodOrder(MethodSorters.NAME_ASCENDING)
public class TrialNoticesTest {

    /**
     * The match must be exact: a TextView containing more than the text does not count.
     */
    static boolean shows(View view, String text) {
        if (view instanceof TextView && ((TextView) view).getText().toString().equals(text))
            return true;
        if (view instanceof ViewGroup)
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++)
                if (shows(((ViewGroup) view).getChildAt(i), text))
                    return true;
        return false;
    }

    /** The view of a showing dialog with the text, or null. */
    static View dialogWith(String text) {
        // Dismissed dialogs are skipped; the first match in shown order is returned.
        for (Dialog dialog : ShadowDialog.getShownDialogs())
            if (dialog.isShowing() && shows(dialog.getWindow().getDecorView(), text))
                return dialog.getWindow().getDecorView();
        return null;
    }

    /**
     * Counts the showing dialogs that hold the text, so a notice shown twice gives 2.
     */
    static int dialogsShowing(String text) {
        int count = 0;
        for (Dialog dialog : ShadowDialog.getShownDialogs())
            if (dialog.isShowing() && shows(dialog.getWindow().getDecorView(), text))
                count++;
        return count;
    }

    @Test
    public void laterScreenShowsTheDaysLeft() throws Exception {
        // 30 trial days and no end date, so the days-left notice reads 30 days.
        System.setProperty("evrivo.setting.trial_days", "30");
        System.clearProperty("evrivo.setting.trial_end");
        LaunchApplication.setStarted(); // this test's Application: the process's first start ran in the test before
        Activity words = StartTest.launch();
        DrawerController drawer = ((MainNavDrawerActivity) words).getDrawer();
        int find = NavigationDrawerTest.groupOf((DrawerAdapter) drawer.drawerList.getExpandableListAdapter(), DrawerItemType.FIND_DICTIONARY);
        drawer.drawerList.expandGroup(find);
        // The first child of the find-dictionary group yields the catalog intent, and the catalog
        // is built from it to show the notice.
        Robolectric.buildActivity(CatalogActivity.class, NavigationDrawerTest.click(words, drawer, find, 0)).setup();
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        assertEquals(1, dialogsShowing(words.getString(R.string.trial_good_message_body, "30 days")));
    }

    @Test
    public void expiredDaysAreNotLiftedByALaterEndDateAndShowOnce() throws Exception {
        // The days expire 10 days into the past. The stored start is 40 days ago: 40*24*3600 is
        // 3,456,000 as an int, and only the final 1000L makes the product a long. That is needed,
        // because 3,456,000,000 ms is larger than an int can hold. The 2099 end date must not lift
        // the expiry.
        System.setProperty("evrivo.setting.trial_days", "30");
        System.setProperty("evrivo.setting.trial_end", "2099-12-31");
        RuntimeEnvironment.getApplication().getSharedPreferences("trial", 0).edit()
                .putLong("start", System.currentTimeMillis() - 40 * 24 * 3600 * 1000L).commit();
        Activity words = StartTest.launch();
        assertEquals(1, dialogsShowing(words.getString(R.string.trial_sad_message_title)));
        // the dictionary can't be used: the words screen shows the dictionaries' state
        Intent state = Shadows.shadowOf(words).getNextStartedActivity();
        // The state extra must be "all".
        assertEquals("all", state.getStringExtra("state"));
        // that screen hands on to one product page in its place, which starts nothing more
        ActivityController<CatalogActivity> started = Robolectric.buildActivity(CatalogActivity.class, state);
        // The catalog is marked as not being the task root before setup, so its start sees that.
        Shadows.shadowOf(started.get()).setIsTaskRoot(false);
        Activity catalog = started.setup().get();
        ShadowLooper.idleMainLooper();
        // The catalog must finish once it has handed on.
        assertTrue(catalog.isFinishing());
        Activity page = Robolectric.buildActivity(ProductActivity.class, Shadows.shadowOf(catalog).getNextStartedActivity()).setup().get();
        ShadowLooper.idleMainLooper();
        assertNull(Shadows.shadowOf(page).getNextStartedActivity());
    }
}
