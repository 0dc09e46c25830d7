/*
 * Provides the launch and row helpers the other tests build on, and checks the cold start. launch
 * resolves the launcher activity from the package manager's launch intent, runs it through
 * Robolectric's setup lifecycle and idles the main looper. row gives the list a size and reads one
 * row's headword, cutting off any superscript label. The test checks the Application class, that
 * the launcher is WordsActivity, and that the sample's first two rows are apple and be.
 */
package com.torvibex.dictionary;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.text.Spanned;
import android.text.style.SuperscriptSpan;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;
import com.evrivo.dictionaries.R;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

/** The launcher intent starts the app to the shipped brand's default word list. */
@RunWith(RobolectricTestRunner.class)
public class StartTest {

    /** Starts the manifest's launcher activity as Android would and lets it settle. */
    public static Activity launch() throws Exception {
        // The activity class comes from the manifest's launch intent rather than being named here,
        // so tests follow whichever activity the manifest marks as launcher.
        Intent launch = RuntimeEnvironment.getApplication().getPackageManager()
                .getLaunchIntentForPackage(RuntimeEnvironment.getApplication().getPackageName());
        Activity activity = Robolectric.buildActivity(
                Class.forName(launch.getComponent().getClassName()).asSubclass(Activity.class), launch)
                .setup().get();
        // Runs work posted during startup so the list is filled when the caller reads it.
        ShadowLooper.idleMainLooper();
        return activity;
    }

    /** The headword (or folder) a row shows, without the part-of-speech label the brand sets after it. */
    public static String row(ListView list, int position) {
        // Measures the list and lays it out at a fixed 480 by 2000 before a row is built from its
        // adapter.
        list.measure(0, 0);
        list.layout(0, 0, 480, 2000);
        View row = list.getAdapter().getView(position, null, list);
        TextView shown = (TextView) row.findViewById(R.id.title);
        // Reads the title view when it is visible, otherwise the folder view, so folder rows also
        // give their name.
        CharSequence title = (shown.getVisibility() == View.VISIBLE ? shown : (TextView) row.findViewById(R.id.folder)).getText();
        SuperscriptSpan[] label = title instanceof Spanned
                ? ((Spanned) title).getSpans(0, title.length(), SuperscriptSpan.class) : new SuperscriptSpan[0];
        // Cuts at the start of the first superscript span, or keeps the whole text if there is
        // none. For "house" followed by a superscript label starting at index 5, getSpanStart
        // gives 5 and the result is "house".
        return title.subSequence(0, label.length > 0 ? ((Spanned) title).getSpanStart(label[0]) : title.length()).toString();
    }

    @Test
    public void launcherShowsTheSampleDictionarysHeadwords() throws Exception {
        Activity activity = launch();

        // The manifest must declare LaunchApplication as the Application class.
        assertTrue(RuntimeEnvironment.getApplication() instanceof LaunchApplication);
        assertTrue(activity instanceof WordsActivity);
        ListView list = (ListView) activity.findViewById(R.id.words_list);
        assertTrue(list.isShown());
        assertEquals("apple", row(list, 0));
        assertEquals("be", row(list, 1));
    }
}
