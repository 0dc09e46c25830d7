package com.evrivo.dictionaries;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.content.Intent;
import android.preference.PreferenceManager;

import com.evrivo.dictionaries.data.AppSettings;
import com.torvibex.ActionBarActivity;

import java.util.concurrent.TimeUnit;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

/** Job 21 with the trainer brand: the first start offers the vocabulary trainer; "More info" opens the flashcard screen. */
@RunWith(RobolectricTestRunner.class)
public class VocabTrainerOfferTest {

    @Test
    public void firstStartOffersTheTrainerAndMoreInfoOpensTheFlashcards() throws Exception {
        AppSettings.setBrandName("PONS");
        ActionBarActivity activity = DialogsTest.start();
        for (int i = 0; i < 50 && ShadowDialog.getLatestDialog() == null; i++) {
            Thread.sleep(20);
            ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        }
        Dialog offer = ShadowDialog.getLatestDialog();
        assertTrue(offer.isShowing());
        assertTrue(PreferenceManager.getDefaultSharedPreferences(activity).getBoolean("WAS_VT_DIALOG_WAS_SHOWN", false));

        DialogsTest.button(offer.getWindow().getDecorView(), activity.getString(R.string.vokabeltrainer_more_info)).performClick();
        Intent next = Shadows.shadowOf(activity).getNextStartedActivity();
        assertEquals("com.evrivo.dictionaries.flashcard.ui.FCMainActivity", next.getComponent().getClassName());
    }
}
