/*
 * Runs the history feature end to end in the sw720dp-land configuration. It looks up three words
 * through the search field and list, then opens the history screen from the menu and checks the
 * row order. Next it clears the history through the confirmation dialog. Finally it opens every
 * dictionary item through the session to check that storage stops at the brand's maximum. State
 * passes through the PersistentStorage singleton and the words activity's dictionarySession, and
 * the test reuses helpers from LookUpTest, StartTest and DialogsTest.
 */
package com.torvibex.dictionary;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.ViewGroup;
import android.widget.ListView;
import com.evrivo.branding.BrandSpecs;
import com.evrivo.core.Dictionary;
import com.evrivo.core.persistent.PersistentStorage;
import com.evrivo.dictionaries.DialogsTest;
import com.evrivo.dictionaries.R;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

/** Looked-up words are listed in the history, newest first, up to the brand's size; clear empties it. */
@RunWith(RobolectricTestRunner.class)
public class HistoryTest {

    @Test
    @Config(qualifiers = "sw720dp-land")
    public void lookedUpWordsAreListedNewestFirstAndCanBeCleared() throws Exception {
        WordsActivity activity = (WordsActivity) StartTest.launch();
        for (String word : new String[] {"dog", "cat", "house"}) {
            ListView list = (ListView) LookUpTest.type(activity, word).findViewById(R.id.words_list);
            // Typing moves the list so the match is the first visible row, and tapping that row
            // records the word.
            LookUpTest.tap(list, list.getFirstVisiblePosition());
        }
        Shadows.shadowOf(activity).clickMenuItem(R.id.history);
        // In this configuration a tapped row loads its article beside the list without starting an
        // activity (as LookUpTest asserts), so the next started activity here is the history
        // screen.
        Intent intent = Shadows.shadowOf(activity).getNextStartedActivity();
        HistoryActivity history = Robolectric.buildActivity(HistoryActivity.class, intent).setup().get();
        // The history screen's list is taken as the first child of its content view, so this cast
        // depends on that layout.
        ListView rows = (ListView) ((ViewGroup) history.findViewById(android.R.id.content)).getChildAt(0);
        assertEquals(3, rows.getCount());
        // Newest first: "house" was opened last and "dog" first, so the three rows read house,
        // cat, dog.
        assertEquals("house", rows.getItemAtPosition(0));
        assertEquals("dog", rows.getItemAtPosition(2));

        Shadows.shadowOf(history).clickMenuItem(R.id.clear_history);
        // Confirms the clear by pressing the dialog button whose label is the yes string.
        DialogsTest.button(ShadowDialog.getLatestDialog().getWindow().getDecorView(), history.getString(R.string.yes))
                .performClick();
        assertTrue(PersistentStorage.getInstance().getEntries().isEmpty());

        // every entry of the list looked up: the history keeps the brand's number of them
        Dictionary dict = activity.dictionarySession.getDictionary();
        // For the assertion below to hold, the sample must have at least the brand's maximum
        // number of words; items are opened directly through the session rather than through the
        // UI.
        for (int i = 0; i < dict.countWords(); i++) {
            activity.dictionarySession.openItem(dict.itemByText(null, i, false));
        }
        assertEquals(BrandSpecs.forCurrentBrand().getMaxHistorySize(), PersistentStorage.getInstance().getEntries().size());
    }
}
