package com.torvibex.dictionary;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;
import android.widget.ListView;
import com.evrivo.dictionaries.R;
import com.evrivo.dictionaries.data.AppSettings;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLooper;

/**
 * A splash brand: the splash shows first, then the word list; the brand's title
 * and missing search bar. (A JVM of its own: the brand is fixed per process.)
 */
@RunWith(RobolectricTestRunner.class)
public class SplashStartTest {

    @Test
    public void splashBrandShowsItsSplashThenTheWordList() throws Exception {
        AppSettings.setBrandName("LANGENSCHEIDT_PICTURE_TALK");
        Intent launch = RuntimeEnvironment.getApplication().getPackageManager()
                .getLaunchIntentForPackage(RuntimeEnvironment.getApplication().getPackageName());
        ActivityController<WordsActivity> controller = Robolectric.buildActivity(WordsActivity.class, launch).create();

        assertNotNull(controller.get().findViewById(R.id.iv_splash_view));
        assertNull(controller.get().findViewById(R.id.words_list));

        controller.start().resume().visible();
        ShadowLooper.idleMainLooper();
        ListView list = (ListView) controller.get().findViewById(R.id.words_list);
        assertTrue(list.isShown());
        assertEquals("apple", StartTest.row(list, 0));
        // the brand has no search bar and keeps its full name as the title
        assertEquals(View.GONE, controller.get().findViewById(R.id.search_field).getVisibility());
        assertEquals(controller.get().getString(R.string.mapp_name_full),
                controller.get().getSupportActionBar().getTitle().toString());
    }
}
