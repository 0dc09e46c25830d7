/*
 * Opens Settings from the drawer and reads its preview as the HTML last loaded into a WebView,
 * then moves the text-size bar. An article is opened before and after that change, and the px font
 * size parsed from its page is compared. The first measurement comes after the launch and before
 * Settings, so both articles differ only in the setting.
 */
package com.evrivo.dictionaries;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.webkit.WebView;
import android.widget.SeekBar;

import com.torvibex.MainNavDrawerActivity;
import com.torvibex.dictionary.ArticleActivity;
import com.torvibex.dictionary.SettingsActivity;
import com.torvibex.dictionary.StartTest;

import java.util.concurrent.TimeUnit;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowLooper;

/** The drawer's Settings shows the brand's preview; a larger text size shows in the next article. */
@RunWith(RobolectricTestRunner.class)
public class SettingsTest {

    /**
     * Pages are read as the HTML handed to loadDataWithBaseURL, not as rendered output.
     */
    private static String page(WebView view) {
        return Shadows.shadowOf(view).getLastLoadDataWithBaseURL().data;
    }

    /**
     * Opens entry 7 of the first DICTIONARY list and idles for 2 seconds so its page is loaded. It
     * then parses the number in the body's font-size rule: a page with "body{font-size:16px"
     * yields 16.
     */
    private static float articleFontSize() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ArticleActivity.class)
                .putExtra("list_type", "DICTIONARY").putExtra("list_num", 0).putExtra("idx", 7);
        Activity article = Robolectric.buildActivity(ArticleActivity.class, intent).setup().get();
        ShadowLooper.idleMainLooper(2, TimeUnit.SECONDS);
        Matcher size = Pattern.compile("body\\{font-size:([0-9.]+)px")
                .matcher(page((WebView) article.findViewById(R.id.translate_web)));
        // Fails if the page has no such rule.
        assertTrue(size.find());
        return Float.parseFloat(size.group(1));
    }

    @Test
    public void drawerSettingsShowsThePreviewAndALargerTextSizeReachesTheNextArticle() throws Exception {
        Activity words = StartTest.launch();
        float before = articleFontSize();
        DrawerController drawer = ((MainNavDrawerActivity) words).getDrawer();
        Intent intent = NavigationDrawerTest.click(words, drawer, NavigationDrawerTest.groupOf(
                (DrawerAdapter) drawer.drawerList.getExpandableListAdapter(), DrawerItemType.SETTINGS), -1);
        assertEquals(SettingsActivity.class.getName(), intent.getComponent().getClassName());
        Activity settings = Robolectric.buildActivity(SettingsActivity.class, intent).setup().get();
        WebView preview = (WebView) settings.findViewById(R.id.settings_preview);
        assertTrue(page(preview).contains(settings.getString(R.string.settings_example_text)));
        assertTrue(page(preview).contains("font-size:100%"));

        SeekBar textSize = (SeekBar) settings.findViewById(R.id.settings_text_size);
        // The test expects the preview's percentage to follow the progress: 100% plus 50 gives
        // 150%.
        textSize.setProgress(textSize.getProgress() + 50);
        assertTrue(page(preview).contains("font-size:150%"));
        // The next article must be 1.5 times larger within 0.01: a 16px article before gives 24px
        // after.
        assertEquals(before * 1.5f, articleFontSize(), 0.01f);
    }
}
