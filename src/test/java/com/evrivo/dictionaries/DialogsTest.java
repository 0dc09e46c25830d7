/*
 * Checks the generic button dialogs and the game's dialogs, each driven by clicking its own views.
 * The yes/no and confirm dialogs must run their callback; a shared Counter records each run. The
 * need-words, missing-sound and exit-game dialogs must show their texts and act on their buttons,
 * and the serial dialog must stay open and add an error dialog when the serial is not accepted.
 * start and button are used by the other tests in this package.
 */
package com.evrivo.dictionaries;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import com.torvibex.ActionBarActivity;
import com.torvibex.dictionary.StartTest;
import com.evrivo.dictionaries.dialogs.CommonDialogFragment;
import com.evrivo.dictionaries.dialogs.InfoDialog;

import java.util.concurrent.TimeUnit;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

/**
 * The generic dialogs and the game dialogs: button dialogs run their callbacks; the game dialogs (exit game,
 * need words, missing sound) show their texts and act on their buttons; an invalid serial is refused.
 */
@RunWith(RobolectricTestRunner.class)
public class DialogsTest {

    /**
     * Depth-first search of the view tree for a Button whose text equals the given text. It
     * returns the first match in child order, or null if there is none.
     */
    public static Button button(View view, String text) {
        if (view instanceof Button && text.equals(((Button) view).getText().toString()))
            return (Button) view;
        if (view instanceof ViewGroup)
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                Button found = button(((ViewGroup) view).getChildAt(i), text);
                if (found != null)
                    return found;
            }
        return null;
    }

    /** The launcher's screen, started as Android would, with its delayed work run. */
    static ActionBarActivity start() throws Exception {
        Activity activity = StartTest.launch();
        // Runs three seconds of main-looper time so that start-up work posted with a delay has
        // run.
        ShadowLooper.idleMainLooper(3, TimeUnit.SECONDS);
        return (ActionBarActivity) activity;
    }

    @Test
    public void buttonDialogs() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        // A one-element array, so that every Counter passed to the dialogs adds to the same count.
        final int[] ran = new int[1];
        DialogHelper.showYesNoMessage(activity, "Title", "Message", new Counter(ran));
        Dialog dialog = ShadowDialog.getLatestDialog();
        // Clicking yes must run the callback once (count 1) and dismiss the dialog.
        button(dialog.getWindow().getDecorView(), activity.getString(R.string.yes)).performClick();
        assertEquals(1, ran[0]);
        assertFalse(dialog.isShowing());
        // Here the Counter is attached to the button labelled "No", so clicking "No" brings the
        // shared count to 2.
        DialogHelper.showConfirmMessage(activity, null, "Sure?", true, "No", new Counter(ran), "Yes", null);
        button(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "No").performClick();
        assertEquals(2, ran[0]);
    }

    @Test
    public void gameDialogs() throws Exception {
        ActionBarActivity activity = start();
        // With these arguments the message must be the one-word text need_one_word.
        NeedWordsDialog needWords = new NeedWordsDialog(activity, "g", "Group", false, 2, 1);
        needWords.show();
        assertEquals(activity.getString(R.string.need_one_word),
                ((TextView) needWords.findViewById(R.id.message)).getText().toString());
        needWords.findViewById(R.id.no).performClick();
        assertFalse(needWords.isShowing());

        MissingSoundDialog missingSound = new MissingSoundDialog(activity, "sound");
        missingSound.show();
        missingSound.findViewById(R.id.ok).performClick();
        assertFalse(missingSound.isShowing());

        ExitGameDialog exit = new ExitGameDialog(activity);
        exit.show();
        exit.findViewById(R.id.yes).performClick();
        // Yes on the exit dialog finishes the activity and starts the words screen.
        assertTrue(activity.isFinishing());
        Intent next = Shadows.shadowOf(activity).getNextStartedActivity();
        assertEquals("com.torvibex.dictionary.WordsActivity", next.getComponent().getClassName());
    }

    @Test
    public void invalidSerialIsRefused() throws Exception {
        ActionBarActivity activity = start();
        InfoDialog serial = new InfoDialog(activity);
        serial.show();
        ((EditText) serial.findViewById(R.id.serial)).setText("A1ZZ");
        serial.findViewById(R.id.ok).performClick();
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        assertTrue(serial.isShowing());
        // The error is taken to be the last fragment in the manager's list.
        CommonDialogFragment error = (CommonDialogFragment) activity.getSupportFragmentManager()
                .getFragments().get(activity.getSupportFragmentManager().getFragments().size() - 1);
        assertNotNull(error.getDialog());
    }

    /**
     * Adds one to count[0] on each run, which lets the assertions count the callbacks.
     */
    static final class Counter implements Runnable {
        final int[] count;

        Counter(int[] count) {
            this.count = count;
        }

        @Override
        public void run() {
            count[0]++;
        }
    }
}
