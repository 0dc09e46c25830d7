package com.torvibex.dictionary;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.widget.ListView;
import android.widget.TextView;
import com.evrivo.dictionaries.R;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

/** Job 1: the launcher intent starts the app to the shipped brand's default word list. */
@RunWith(RobolectricTestRunner.class)
public class StartTest {

    /** Starts the manifest's launcher activity as Android would and lets it settle. */
    public static Activity launch() throws Exception {
        Intent launch = RuntimeEnvironment.getApplication().getPackageManager()
                .getLaunchIntentForPackage(RuntimeEnvironment.getApplication().getPackageName());
        Activity activity = Robolectric.buildActivity(
                Class.forName(launch.getComponent().getClassName()).asSubclass(Activity.class), launch)
                .setup().get();
        ShadowLooper.idleMainLooper();
        return activity;
    }

    public static String row(ListView list, int position) {
        list.measure(0, 0);
        list.layout(0, 0, 480, 2000);
        return ((TextView) list.getAdapter().getView(position, null, list)
                .findViewById(R.id.word_text)).getText().toString();
    }

    @Test
    public void launcherShowsTheSampleDictionarysHeadwords() throws Exception {
        Activity activity = launch();

        assertTrue(RuntimeEnvironment.getApplication() instanceof LaunchApplication);
        assertTrue(activity instanceof WordsActivity);
        ListView list = (ListView) activity.findViewById(R.id.words_list);
        assertTrue(list.isShown());
        assertEquals("apple", row(list, 0));
        assertEquals("be", row(list, 1));
    }
}
