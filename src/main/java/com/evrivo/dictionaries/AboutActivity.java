/*
 * Shows the about_core_activity layout and puts an AboutFragment into its about_container.
 */
package com.evrivo.dictionaries;

import android.os.Bundle;

import com.torvibex.ActionBarActivity;

/**
 * The app's own About screen (no product context): hosts AboutFragment.
 */
public class AboutActivity extends ActionBarActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.about_core_activity);
        // Skipped on recreation, because the fragment manager restores the fragment already added
        // and a second one would stack on it.
        if (savedInstanceState == null)
            getSupportFragmentManager().beginTransaction().add(R.id.about_container, new AboutFragment()).commit();
    }
}
