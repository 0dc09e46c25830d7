/*
 * Forces exit_mode to WARN_ONCE through a system property before launching the start screen, then
 * presses Back twice. The first press must keep the activity running and show the leave_warning
 * toast. The second press must finish it.
 */
package com.torvibex.dictionary;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import com.evrivo.dictionaries.R;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/** With the setting exit_mode=WARN_ONCE the first Back on the start screen warns, the second leaves. */
@RunWith(RobolectricTestRunner.class)
public class ExitWarningTest {

    @Test
    public void warnOnceBySetting() throws Exception {
        System.setProperty("evrivo.setting.exit_mode", "WARN_ONCE");
        Activity activity = StartTest.launch();

        activity.onBackPressed();
        assertFalse(activity.isFinishing());
        assertEquals(activity.getString(R.string.leave_warning), ShadowToast.getTextOfLatestToast());

        activity.onBackPressed();
        assertTrue(activity.isFinishing());
    }
}
