/*
 * Sets the brand before launching, then checks the first word row's top padding and the article
 * page. On this large landscape screen, the article is read from a WebView inside the words
 * activity itself.
 */
package com.torvibex.dictionary;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.webkit.WebView;
import android.widget.ListView;
import com.evrivo.dictionaries.R;
import com.evrivo.dictionaries.data.AppSettings;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** A Source Sans brand's look reaches the word list's rows and the article page. (A JVM of its own.) */
@RunWith(RobolectricTestRunner.class)
public class BrandLookTest {

    @Test
    @Config(qualifiers = "sw720dp-land")
    public void sourceSansBrandPadsItsRowsAndSetsArticlesInItsFont() throws Exception {
        AppSettings.setBrandName("LIBRAIRIE_ORIENTALE");
        WordsActivity activity = (WordsActivity) StartTest.launch();
        ListView list = (ListView) activity.findViewById(R.id.words_list);
        // 10dp is converted to whole pixels, rounding to the nearest: at density 2, 10*2+0.5 =
        // 20.5, which truncates to 20.
        int padding = (int) (10 * activity.getResources().getDisplayMetrics().density + 0.5f);
        assertEquals(padding, list.getAdapter().getView(0, null, list).findViewById(R.id.title).getPaddingTop());

        // Tapping the first row loads its article into the same activity's WebView.
        LookUpTest.tap(list, 0);
        String page = LookUpTest.article((WebView) activity.findViewById(R.id.translate_web));
        assertTrue(page.contains("der Apfel"));
        assertTrue(page.contains("fonts/SourceSansPro.ttf"));
    }
}
