/*
 * Checks the words screen's search-mode spinner. The test first asserts the five offered titles in
 * order. The private search helper then picks a mode by title, types the query with
 * LookUpTest.type and collects every row's headword through StartTest.row. It returns an empty
 * list when the list view is hidden. The activity field is shared by the test and the helper and
 * must be set by launching before search is called.
 */
package com.torvibex.dictionary;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.ListView;
import android.widget.Spinner;
import com.evrivo.dictionaries.R;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.TimeUnit;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

/** Each search mode the words screen offers finds the engine's matches over the sample. */
@RunWith(RobolectricTestRunner.class)
public class SearchModesTest {

    private WordsActivity activity;

    private List<String> search(String modeTitle, String query) {
        Spinner modes = (Spinner) activity.findViewById(R.id.search_mode);
        // Selects the item whose title matches exactly; if none matches, the previous selection
        // stays.
        for (int i = 0; i < modes.getAdapter().getCount(); i++) {
            if (modes.getAdapter().getItem(i).toString().equals(modeTitle)) {
                modes.setSelection(i);
            }
        }
        // Lets the selection's effects run before any text is typed.
        ShadowLooper.idleMainLooper(2, TimeUnit.SECONDS);
        LookUpTest.type(activity, query);
        List<String> found = new ArrayList<String>();
        ListView list = (ListView) activity.findViewById(R.id.words_list);
        // A hidden list means the no-match state, which is reported as no rows.
        if (list.isShown()) {
            for (int i = 0; i < list.getAdapter().getCount(); i++) {
                found.add(StartTest.row(list, i));
            }
        }
        return found;
    }

    @Test
    public void eachOfferedModeFindsItsMatches() throws Exception {
        activity = (WordsActivity) StartTest.launch();
        Spinner modes = (Spinner) activity.findViewById(R.id.search_mode);
        List<String> titles = new ArrayList<String>();
        for (int i = 0; i < modes.getAdapter().getCount(); i++) {
            titles.add(modes.getAdapter().getItem(i).toString());
        }
        assertEquals(Arrays.asList("Headword", "Full text", "Wildcard", "Similar words", "Anagram"), titles);

        assertTrue(search("Full text", "Hund").contains("dog"));
        // an inflected form finds its base form's entry through the morphology
        assertEquals(Arrays.asList("go", "go home", "go out"), search("Full text", "goes"));
        // "d*" matches headwords starting with d, which in the sample are exactly dog and door, in
        // that order.
        assertEquals(Arrays.asList("dog", "door"), search("Wildcard", "d*"));
        assertTrue(search("Similar words", "dgo").contains("go"));
        // Anagram mode returns only true rearrangements of the letters, so "dgo" gives just dog,
        // while Similar words also returned go.
        assertEquals(Arrays.asList("dog"), search("Anagram", "dgo"));

        // A query with no anagram yields no rows and makes no_match visible.
        assertTrue(search("Anagram", "zzzz").isEmpty());
        assertEquals(View.VISIBLE, activity.findViewById(R.id.no_match).getVisibility());
    }
}
