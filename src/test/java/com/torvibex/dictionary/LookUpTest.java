/*
 * Exercises searching on the words screen and supplies helpers that other tests reuse. The type
 * helper fills the search field, tap clicks a list row and article reads the HTML last loaded into
 * a WebView, and type and tap idle the main looper so posted work runs. The tests check three
 * things. A prefix moves the list to the nearest headword, and a tap starts ArticleActivity with
 * the translation and stores the word first in history. On a large landscape screen the article
 * loads in place. Text matching nothing shows no_match until the field is cleared.
 */
package com.torvibex.dictionary;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.ListView;
import com.evrivo.core.persistent.PersistentStorage;
import com.evrivo.dictionaries.R;
import java.util.concurrent.TimeUnit;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLooper;

/** Text typed into the words screen moves the list; a tapped entry's article shows. */
@RunWith(RobolectricTestRunner.class)
public class LookUpTest {

    static WordsActivity type(WordsActivity activity, String text) {
        ((EditText) activity.findViewById(R.id.search_field)).setText(text);
        // Idles two seconds of virtual time so posted or delayed search work finishes before the
        // caller reads the list.
        ShadowLooper.idleMainLooper(2, TimeUnit.SECONDS);
        return activity;
    }

    static String article(WebView view) {
        // Returns the data argument of the last loadDataWithBaseURL call recorded by Robolectric's
        // WebView shadow; callers check it by substring.
        return Shadows.shadowOf(view).getLastLoadDataWithBaseURL().data;
    }

    static void tap(ListView list, int position) {
        // Builds a fresh row view from the adapter and passes the position as both the position
        // and the row id of the click.
        list.performItemClick(list.getAdapter().getView(position, null, list), position, position);
        ShadowLooper.idleMainLooper(2, TimeUnit.SECONDS);
    }

    @Test
    public void typedTextMovesToTheNearestHeadwordAndATapOpensItsArticle() throws Exception {
        WordsActivity activity = (WordsActivity) StartTest.launch();
        ListView list = (ListView) type(activity, "hou").findViewById(R.id.words_list);
        // The first visible row is where the search moved the list, so for "hou" it must read
        // "house".
        int position = list.getFirstVisiblePosition();
        assertEquals("house", StartTest.row(list, position));

        tap(list, position);
        Intent article = Shadows.shadowOf(activity).getNextStartedActivity();
        assertEquals(ArticleActivity.class.getName(), article.getComponent().getClassName());
        ArticleActivity screen = Robolectric.buildActivity(ArticleActivity.class, article).setup().get();
        // Lets the article screen finish loading its HTML before it is read.
        ShadowLooper.idleMainLooper(2, TimeUnit.SECONDS);
        assertTrue(article((WebView) screen.findViewById(R.id.translate_web)).contains("das Haus"));
        // The opened word becomes entry 0 of the stored history.
        assertEquals("house", PersistentStorage.getInstance().getEntries().get(0).getWord());
    }

    @Test
    @Config(qualifiers = "sw720dp-land")
    public void onATabletTheArticleShowsBesideTheList() throws Exception {
        WordsActivity activity = (WordsActivity) StartTest.launch();
        ListView list = (ListView) type(activity, "dog").findViewById(R.id.words_list);

        tap(list, list.getFirstVisiblePosition());
        // No activity starts: in this configuration the article goes into the words screen's own
        // translate_web view.
        assertNull(Shadows.shadowOf(activity).getNextStartedActivity());
        assertTrue(article((WebView) activity.findViewById(R.id.translate_web)).contains("der Hund"));
    }

    @Test
    public void textMatchingNothingShowsTheNoMatchState() throws Exception {
        WordsActivity activity = type((WordsActivity) StartTest.launch(), "xyzq");
        assertEquals(View.VISIBLE, activity.findViewById(R.id.no_match).getVisibility());
        assertFalse(activity.findViewById(R.id.words_list).isShown());

        // Emptying the field brings the list back.
        type(activity, "");
        assertTrue(activity.findViewById(R.id.words_list).isShown());
    }
}
