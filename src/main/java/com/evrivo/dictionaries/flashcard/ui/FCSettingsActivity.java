/*
 * Shows FCSettingsFragment full screen and acts as its QuizHost. Opening a box starts
 * FCDetailSettingsActivity, and when that activity returns the fragment reloads the boxes, which
 * may have changed there. resetPanels, which the fragment calls once no boxes are left, just
 * closes this screen.
 */
package com.evrivo.dictionaries.flashcard.ui;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.widget.FrameLayout;

import com.torvibex.ActionBarActivity;
import com.evrivo.dictionaries.R;
import com.evrivo.dictionaries.flashcard.model.CardBox;

/**
 * The flashcard settings on one-pane devices (request code 4242 for the caller).
 */
public class FCSettingsActivity extends ActionBarActivity implements QuizHost {
    private FCSettingsFragment fragment;

    public static void start(Activity activity) {
        activity.startActivityForResult(new Intent(activity, FCSettingsActivity.class), 4242);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        FrameLayout container = new FrameLayout(this);
        container.setId(R.id.fc_container);
        setContentView(container);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setTitle(R.string.flashcard_main_settings);
        // After a recreation the fragment manager has already restored the fragment, so it is
        // looked up first and created only when absent; the field is needed later in
        // onActivityResult.
        fragment = (FCSettingsFragment) getSupportFragmentManager().findFragmentById(R.id.fc_container);
        if (fragment == null) {
            fragment = FCSettingsFragment.newInstance();
            getSupportFragmentManager().beginTransaction().add(R.id.fc_container, fragment).commit();
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // 42 is the request code FCDetailSettingsActivity.start uses, and any result code triggers
        // the reload.
        if (requestCode == 42) fragment.reloadBoxes();
    }

    @Override
    public void openDetailSettings(CardBox cardBox) {
        FCDetailSettingsActivity.start(this, cardBox.getId());
    }

    @Override
    public void resetPanels() {
        finish();
    }

    @Override
    public boolean onOptionsItemSelected(android.view.MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            finish();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }
}
