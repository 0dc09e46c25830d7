/*
 * Goes from the launcher's drawer to the About screen and checks the HTML its web view loaded: the
 * sample's title, its entry count of 61, its database and base versions, and the dictionary's
 * name.
 */
package com.evrivo.dictionaries;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.webkit.WebView;

import com.torvibex.ActionBarActivity;
import com.torvibex.dictionary.AboutActivity;

import java.util.concurrent.TimeUnit;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowLooper;

/** The drawer's software info opens the About page filled with the sample's name, entry count and versions. */
@RunWith(RobolectricTestRunner.class)
public class AboutTest {

    @Test
    public void softwareInfoShowsTheFilledAboutPage() throws Exception {
        ActionBarActivity activity = DialogsTest.start();
        // The intent that the drawer's software-info entry started must name AboutActivity.
        Intent about = NavigationDrawerTest.clickEntry(activity, DrawerItemType.INFO, DrawerItemType.INFO_SOFTWARE);
        assertEquals(AboutActivity.class.getName(), about.getComponent().getClassName());

        AboutActivity screen = Robolectric.buildActivity(AboutActivity.class, about).setup().get();
        // Runs the work the screen posted during setup, so the page has been loaded before it is
        // read.
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        // The page is the data of the last loadDataWithBaseURL call made on the translate_web
        // view.
        String page = Shadows.shadowOf((WebView) screen.findViewById(R.id.translate_web)).getLastLoadDataWithBaseURL().data;
        assertTrue(page.contains("<b>Evrivo sample data</b>"));
        assertTrue(page.contains("61 entries"));
        assertTrue(page.contains("Database version: 1.0<br/>Base: 1.0"));
        assertTrue(page.contains("English-German Dictionary (sample_en_de)"));
    }
}
