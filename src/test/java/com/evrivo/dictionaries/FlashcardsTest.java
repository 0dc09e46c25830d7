/*
 * Runs the vocabulary-trainer flow with a 30-day trial and the PONS brand. It waits for the
 * first-start offer dialog, follows its "More info" button to the flashcard screen, and imports a
 * card file through the picker and FCCap. It then quizzes the first list entry, answering one card
 * right and one wrong, and exports the cards. The exported file must show the cards' changed
 * numbers.
 */
package com.evrivo.dictionaries;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.preference.PreferenceManager;
import android.view.ViewGroup;
import android.widget.TextView;

import com.evrivo.dictionaries.data.AppSettings;
import com.evrivo.dictionaries.flashcard.FlashcardExporter;
import com.evrivo.dictionaries.flashcard.ui.FCCap;
import com.evrivo.dictionaries.flashcard.ui.FCMainActivity;
import com.evrivo.dictionaries.flashcard.ui.FCQuizActivity;
import com.torvibex.ActionBarActivity;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.concurrent.TimeUnit;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

/**
 * Jobs 21 and 10 with the trainer brand in its trial: the first start offers the vocabulary trainer,
 * whose "More info" opens the flashcard screen; there a card file is imported, quizzed and exported.
 */
@RunWith(RobolectricTestRunner.class)
public class FlashcardsTest {

    @Test
    public void trainerOfferOpensTheFlashcardsToImportQuizAndExport() throws Exception {
        // The trial length is read from this system property; it must be set before the launch.
        System.setProperty("evrivo.setting.trial_days", "30");
        AppSettings.setBrandName("PONS");
        ActionBarActivity words = DialogsTest.start();
        // The offer is shown after delayed work, so this polls up to 50 times, idling the main
        // looper between polls.
        for (int i = 0; i < 50 && ShadowDialog.getLatestDialog() == null; i++) {
            Thread.sleep(20);
            ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        }
        // the first start offers the vocabulary trainer, once; "More info" opens the flashcard screen
        Dialog offer = ShadowDialog.getLatestDialog();
        assertTrue(offer.isShowing());
        // The preference is set when the offer is shown, which keeps it from being offered again.
        assertTrue(PreferenceManager.getDefaultSharedPreferences(words).getBoolean("WAS_VT_DIALOG_WAS_SHOWN", false));
        DialogsTest.button(offer.getWindow().getDecorView(), words.getString(R.string.vokabeltrainer_more_info)).performClick();
        FCMainActivity main = CatalogUpdateTest.open(FCMainActivity.class, Shadows.shadowOf(words).getNextStartedActivity());
        ShadowActivity shadow = Shadows.shadowOf(main);

        // import: the menu's picker returns a card file, FCCap reads it
        File file = new File(RuntimeEnvironment.getApplication().getFilesDir(), "cards.txt");
        // A card file: the exporter's header, then the product, the box, and one tab-separated
        // card line per card holding the front, the back and three numbers, each card starting as
        // 0, 1, 0.
        Files.write(file.toPath(), (FlashcardExporter.HEADER + "\nproduct\tsample_en_de\nbox\tAnimals\n"
                + "card\tcat\tKatze\t0\t1\t0\ncard\tdog\tHund\t0\t1\t0\n").getBytes(StandardCharsets.UTF_8));
        shadow.clickMenuItem(R.id.import_flashcards);
        // Returning the file URI from the picker makes the main screen start FCCap, whose intent
        // is taken next.
        shadow.receiveResult(shadow.getNextStartedActivity(), Activity.RESULT_OK, new Intent().setData(Uri.fromFile(file)));
        Intent cap = shadow.getNextStartedActivity();
        // FCCap is really built and run, and its result intent is fed back to the main screen as
        // the import's result.
        shadow.receiveResult(cap, Activity.RESULT_OK, Shadows.shadowOf(CatalogUpdateTest.open(FCCap.class, cap)).getResultIntent());

        // quiz: the first card answered right, the second wrong
        ((ViewGroup) main.findViewById(R.id.list)).getChildAt(0).performClick();
        Intent quizIntent = shadow.getNextStartedActivity();
        assertEquals(FCQuizActivity.class.getName(), quizIntent.getComponent().getClassName());
        FCQuizActivity quiz = CatalogUpdateTest.open(FCQuizActivity.class, quizIntent);
        assertEquals("cat", ((TextView) quiz.findViewById(R.id.quiz_front)).getText().toString());
        quiz.findViewById(R.id.quiz_show_answer).performClick();
        quiz.findViewById(R.id.quiz_known).performClick();
        quiz.findViewById(R.id.quiz_show_answer).performClick();
        quiz.findViewById(R.id.quiz_unknown).performClick();
        // After both cards the front shows the result text formatted with 1 and 2: one card known
        // out of two.
        assertEquals(quiz.getString(R.string.flashcard_quiz_result, 1, 2),
                ((TextView) quiz.findViewById(R.id.quiz_front)).getText().toString());

        // export: the shared file holds the cards with their new boxes
        shadow.clickMenuItem(R.id.export_flashcards);
        Intent chooser = shadow.getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        // The export file is read from the cache's export folder once the chooser has been
        // started.
        String exported = new String(Files.readAllBytes(new File(main.getCacheDir(), "export/flashcards.txt").toPath()),
                StandardCharsets.UTF_8);
        // After the quiz, the first number of each card goes from 0 to 1. The third number goes
        // from 0 to 1 only for dog, the card answered wrong.
        assertTrue(exported, exported.contains("card\tcat\tKatze\t1\t1\t0\ncard\tdog\tHund\t1\t1\t1\n"));
    }
}
