/*
 * Sets the collocations brand, launches the words screen and waits for the favourites import. A
 * favourite is picked from the menu's dialog, and the started intent is opened as an article. The
 * test then searches for a phrase and opens its article. It calls the page's WebViewClient with an
 * entry link, and opens the activity that this starts.
 */
package com.torvibex.dictionary;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.AlertDialog;
import android.content.Intent;
import android.webkit.WebView;
import android.widget.ListView;
import com.evrivo.branding.favourites.Favourites;
import com.evrivo.dictionaries.R;
import com.evrivo.dictionaries.data.AppSettings;
import java.util.concurrent.TimeUnit;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

/**
 * The collocations brand imports its topic favourites; one picked from its favourites
 * dialog opens its article, and a link in an article opens the linked entry's article. (A JVM of its own.)
 */
@RunWith(RobolectricTestRunner.class)
public class CollocationsFavouritesTest {

    @Test
    public void topicFavouritesOpenTheirArticles() throws Exception {
        AppSettings.setBrandName("COLLOCATIONS");
        WordsActivity activity = (WordsActivity) StartTest.launch();
        // Polls for up to 50 × 100 ms, 5 seconds, without idling the looper; the assertion below
        // fails if the import is still not done.
        for (int i = 0; i < 50 && !Favourites.isImported(activity); i++) {
            Thread.sleep(100);
        }
        assertTrue(Favourites.isImported(activity));
        // the brand's rows start with their headword
        assertTrue(StartTest.row((ListView) activity.findViewById(R.id.words_list), 0).startsWith("apple "));

        Shadows.shadowOf(activity).clickMenuItem(R.id.favorites);
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        // Position 2 of the favourites list must be the dog topic entry.
        assertEquals("Animals: dog", dialog.getListView().getItemAtPosition(2).toString());
        // Clicks position 2 with id 2 and no view.
        dialog.getListView().performItemClick(null, 2, 2);
        ShadowLooper.idleMainLooper(2, TimeUnit.SECONDS);
        ArticleActivity article = open(Shadows.shadowOf(activity).getNextStartedActivity());
        assertTrue(LookUpTest.article((WebView) article.findViewById(R.id.translate_web)).contains("der Hund"));

        // a link in an article ("house party" links to "house") opens the linked entry's article
        LookUpTest.type(activity, "house party");
        ListView list = (ListView) activity.findViewById(R.id.words_list);
        // The first visible row after typing is the searched phrase.
        LookUpTest.tap(list, list.getFirstVisiblePosition());
        article = open(Shadows.shadowOf(activity).getNextStartedActivity());
        WebView page = (WebView) article.findViewById(R.id.translate_web);
        // The client must handle the entry: link itself, returning true, and start the linked
        // article, which is opened next.
        assertTrue(Shadows.shadowOf(page).getWebViewClient().shouldOverrideUrlLoading(page, "entry:house"));
        article = open(Shadows.shadowOf(article).getNextStartedActivity());
        assertEquals("house", article.getSupportActionBar().getTitle());
    }

    /**
     * Builds the article from the intent and idles for 2 seconds so its page is loaded.
     */
    private static ArticleActivity open(Intent intent) {
        ArticleActivity article = Robolectric.buildActivity(ArticleActivity.class, intent).setup().get();
        ShadowLooper.idleMainLooper(2, TimeUnit.SECONDS);
        return article;
    }
}
