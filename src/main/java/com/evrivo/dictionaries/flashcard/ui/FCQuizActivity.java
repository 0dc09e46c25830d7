/*
 * Hosts the flashcard quiz screen, started for result and logged as an analytics action. The Back
 * key and the Up button both check the state of the quiz fragment from the layout. While that
 * state is IN_PROGRESS they show a quit confirmation, and onDialogResult finishes the activity
 * only on the positive button. Menu selection and onResume first run the trial check from
 * FCMainActivity.
 */
package com.evrivo.dictionaries.flashcard.ui;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.res.Configuration;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.MenuItem;

import com.torvibex.ActionBarActivity;
import com.torvibex.dictionary.LaunchApplication;
import com.evrivo.branding.BrandSpecs;
import com.evrivo.dictionaries.R;
import com.evrivo.dictionaries.util.DeviceUtils;
import com.evrivo.dictionaries.dialogs.CommonDialogText;
import com.evrivo.dictionaries.dialogs.DialogListener;
import com.evrivo.dictionaries.dialogs.DialogTag;

public class FCQuizActivity extends ActionBarActivity implements DialogListener {
    private FCQuizFragment quizFragment;

    public static void start(Activity activity) {
        // The request code is always 1, so the caller's onActivityResult must recognise that
        // value.
        activity.startActivityForResult(new Intent(activity, FCQuizActivity.class), 1);
        LaunchApplication.getInstance().getAnalytics().trackAction("START_FLASH_CARDS_QUIZ", null);
    }

    private void showQuitDialog(DialogTag tag) {
        CommonDialogText.show(this, getString(R.string.flashcard_main_quit_test_dialog), tag);
    }

    @Override
    public final void onDialogResult(DialogTag tag, int which, Bundle args) {
        // Only the stop-quiz tag is acted on; every other tag and button is ignored.
        switch (tag) {
            case TAG_FLASHCARDS_DIALOG_STOP_QUIZ_BACK_PRESSED:
                if (which == DialogInterface.BUTTON_POSITIVE) {
                    finish();
                }
                break;

            default:
                break;
        }
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        // Spacer weights are reapplied so that the dimension value for the new configuration takes
        // effect.
        DeviceUtils.applySpacerWeight(this, R.dimen.left_right_spacer_weight_center);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(getLayoutInflater().inflate(R.layout.mflashcard_exercise_activity, null));
        DeviceUtils.applySpacerWeight(this, R.dimen.left_right_spacer_weight_center);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayUseLogoEnabled(false);
        // If the brand's configureHomeButton returns false, the app icon from the icon provider is
        // set instead.
        if (!BrandSpecs.forCurrentBrand().configureHomeButton(this)) {
            getSupportActionBar().setIcon(LaunchApplication.getIconProvider().getIcon(getResources(), getPackageName()));
        }
        getSupportActionBar().setTitle(R.string.flashcard_main_start);
        // Taken from the inflated layout. onKeyDown and onOptionsItemSelected call its getState,
        // so they rely on it being found.
        quizFragment = (FCQuizFragment) getSupportFragmentManager().findFragmentById(R.id.quiz_fragment);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Other keys, or Back outside IN_PROGRESS, fall through to the default handling.
        if (keyCode == KeyEvent.KEYCODE_BACK && quizFragment.getState().equals(QuizState.IN_PROGRESS)) {
            showQuitDialog(DialogTag.TAG_FLASHCARDS_DIALOG_STOP_QUIZ_BACK_PRESSED);
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // When the trial check fails, every menu item is consumed with no further action.
        if (!FCMainActivity.checkTrialValid(FCQuizActivity.this))
            return true;
        if (android.R.id.home == item.getItemId()) {
            if (quizFragment.getState().equals(QuizState.IN_PROGRESS)) {
                showQuitDialog(DialogTag.TAG_FLASHCARDS_DIALOG_STOP_QUIZ_BACK_PRESSED);
            } else {
                finish();
            }
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    protected void onResume() {
        super.onResume();
        if (!FCMainActivity.checkTrialValid(FCQuizActivity.this))
            return;

    }
}
