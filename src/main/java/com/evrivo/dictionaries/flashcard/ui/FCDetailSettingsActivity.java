/*
 * Hosts FCDetailSettingsFragment for one box in a FrameLayout built in code. It is started for
 * result so the caller can reload when it closes, and the up button simply finishes it.
 */
package com.evrivo.dictionaries.flashcard.ui;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.widget.FrameLayout;

import com.torvibex.ActionBarActivity;
import com.evrivo.dictionaries.R;

/**
 * The cards of one stored box (extra "box_id"; request code 42 for the caller).
 */
public class FCDetailSettingsActivity extends ActionBarActivity {
    public static void start(Activity activity, long boxId) {
        activity.startActivityForResult(new Intent(activity, FCDetailSettingsActivity.class).putExtra("box_id", boxId), 42);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        FrameLayout container = new FrameLayout(this);
        container.setId(R.id.fc_container);
        setContentView(container);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        // The fragment is added only on first creation; after a recreation the fragment manager
        // restores it.
        if (savedInstanceState == null) {
            getSupportFragmentManager().beginTransaction().add(R.id.fc_container,
                    FCDetailSettingsFragment.newInstance(getIntent().getLongExtra("box_id", -1), LaunchMode.DETAIL_SETTINGS)).commit();
        }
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
