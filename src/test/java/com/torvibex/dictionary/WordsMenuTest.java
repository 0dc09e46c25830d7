/*
 * Drives the words screen's action-bar menu as a user would. toolbar finds the Toolbar by
 * depth-first search of the view tree. pick asserts the item is visible, performs it, idles and
 * returns the next started activity's intent, or null if none started. The test toggles the
 * direction twice, checking that the first row flips from apple to Apfel and back. It checks that
 * favourites and history start their screens. It then follows Wissenswertes into its third entry,
 * which opens a words screen whose first row is Animals.
 */
package com.torvibex.dictionary;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.support.v7.widget.Toolbar;
import android.view.Menu;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import com.evrivo.dictionaries.R;
import com.evrivo.dictionaries.WissenwertesActivity;
import java.util.concurrent.TimeUnit;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowLooper;

/** The words screen's menu switches the direction and opens favourites, history and Wissenswertes. */
@RunWith(RobolectricTestRunner.class)
public class WordsMenuTest {

    static Toolbar toolbar(View view) {
        // Checks a view before its children and returns the first Toolbar met in depth-first
        // order; returns null if the tree holds none.
        if (view instanceof Toolbar)
            return (Toolbar) view;
        if (view instanceof ViewGroup)
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                Toolbar found = toolbar(((ViewGroup) view).getChildAt(i));
                if (found != null)
                    return found;
            }
        return null;
    }

    /** Picks the item from the action bar's menu as a user would; it must be shown. */
    static Intent pick(Activity activity, int id) {
        // Requires a Toolbar somewhere in the decor view; without one, toolbar gives null and this
        // line throws.
        Menu menu = toolbar(activity.getWindow().getDecorView()).getMenu();
        assertTrue(menu.findItem(id).isVisible());
        // Runs the item's action with no flags, as a tap on it would.
        menu.performIdentifierAction(id, 0);
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        // Robolectric hands out each started intent once, so every pick sees only the activity its
        // own item started.
        return Shadows.shadowOf(activity).getNextStartedActivity();
    }

    @Test
    public void menuItemsSwitchDirectionAndOpenTheirScreens() throws Exception {
        Activity activity = StartTest.launch();
        ListView list = (ListView) activity.findViewById(R.id.words_list);

        pick(activity, R.id.direction);
        // Switching direction lists the other language's headwords, so the first row becomes the
        // German "Apfel".
        assertEquals("Apfel", StartTest.row(list, 0));
        // A second switch restores the original direction and its first row.
        pick(activity, R.id.direction);
        assertEquals("apple", StartTest.row(list, 0));

        assertEquals(FavoritesActivity.class.getName(), pick(activity, R.id.favorites).getComponent().getClassName());
        assertEquals(HistoryActivity.class.getName(), pick(activity, R.id.history).getComponent().getClassName());
        // Wissenswertes lists the dictionary's word lists; its third, the topics, opens on the words screen
        Intent topics = pick(activity, R.id.wissenwertes);
        Activity lists = Robolectric.buildActivity(WissenwertesActivity.class, topics).setup().get();
        ListView entries = (ListView) ((ViewGroup) lists.findViewById(android.R.id.content)).getChildAt(0);
        // Position 2 is the third entry, the topics list.
        LookUpTest.tap(entries, 2);
        Intent words = Shadows.shadowOf(lists).getNextStartedActivity();
        // The topics open in a new WordsActivity built from the intent the Wissenswertes screen
        // started.
        Activity topicList = Robolectric.buildActivity(WordsActivity.class, words).setup().get();
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        assertEquals("Animals", StartTest.row((ListView) topicList.findViewById(R.id.words_list), 0));
    }
}
