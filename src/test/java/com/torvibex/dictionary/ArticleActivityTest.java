/*
 * Builds ArticleActivity with extras for list type, list number and entry index. The words screen
 * is launched first, and the looper is idled so the page is loaded. The title and the WebView's
 * HTML are then checked, first for a dictionary entry and then for a nested catalog entry.
 */
package com.torvibex.dictionary;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.webkit.WebView;
import com.evrivo.dictionaries.R;
import java.util.concurrent.TimeUnit;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

/** ArticleActivity started with its extras shows that entry's article, with its picture. */
@RunWith(RobolectricTestRunner.class)
public class ArticleActivityTest {

    /**
     * The list number is always 0. The drawer type is added only when it is non-null, and the
     * looper is idled for 2 seconds so the article's page is loaded.
     */
    private static ArticleActivity start(String listType, int idx, String drawerType) throws Exception {
        StartTest.launch();
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ArticleActivity.class)
                .putExtra("list_type", listType).putExtra("list_num", 0).putExtra("idx", idx);
        if (drawerType != null) {
            intent.putExtra("drawer_type", drawerType);
        }
        ArticleActivity activity = Robolectric.buildActivity(ArticleActivity.class, intent).setup().get();
        ShadowLooper.idleMainLooper(2, TimeUnit.SECONDS);
        return activity;
    }

    @Test
    public void showsTheEntrysArticleAndPicture() throws Exception {
        ArticleActivity activity = start("DICTIONARY", 7, "MY_DICTIONARIES_PRODUCT");

        // Entry 7 of the dictionary list must be titled dog. Its page must contain the German word
        // and carry its picture inline as a base64 PNG data URI.
        assertEquals("dog", activity.getSupportActionBar().getTitle());
        String page = LookUpTest.article((WebView) activity.findViewById(R.id.translate_web));
        assertTrue(page.contains("der Hund"));
        assertTrue(page.contains("src=\"data:image/png;base64,"));

        // an entry below the top of a list (the topics: Animals, then dog one level below) is
        // titled with its own word
        activity = start("CATALOG", 1, "MY_DICTIONARIES_PRODUCT");
        // Index 1 of the catalog list is that nested dog entry.
        assertEquals("dog", activity.getSupportActionBar().getTitle());
        assertTrue(LookUpTest.article((WebView) activity.findViewById(R.id.translate_web)).contains("der Hund"));
    }
}
