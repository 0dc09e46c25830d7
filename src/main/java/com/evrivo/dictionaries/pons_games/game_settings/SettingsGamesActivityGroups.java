/*
 * Opened through start, which packs the group's chosen word ids, name, title, shuffle default and
 * id into the intent. onCreate reads them back to set the title and the word count, and keeps the
 * shuffle check box in step with a preference keyed by the group's name.
 */
package com.evrivo.dictionaries.pons_games.game_settings;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.TextView;

import com.torvibex.ActionBarActivity;
import com.evrivo.dictionaries.R;
import com.evrivo.dictionaries.prefs.AppPreferences;

import java.util.ArrayList;

/**
 * The game settings of one word group: how many of its words are chosen, and whether the game
 * shuffles them (kept in the app preferences as "game_group_<name>_shuffle").
 */
public class SettingsGamesActivityGroups extends ActionBarActivity {
    /**
     * The extra keys written here must match those onCreate reads, or the screen shows defaults.
     */
    public static void start(Activity activity, ArrayList<Integer> selectedWords, String groupName, String groupTitle,
                             boolean shuffle, int groupId) {
        activity.startActivity(new Intent(activity, SettingsGamesActivityGroups.class)
                .putIntegerArrayListExtra("selected_words", selectedWords)
                .putExtra("group_name", groupName)
                .putExtra("group_title", groupTitle)
                .putExtra("shuffle", shuffle)
                .putExtra("group_id", groupId));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.game_settings_groups);
        final Intent intent = getIntent();
        // Groups with the same name share one setting; a missing name gives the key
        // "game_group_null_shuffle".
        final String key = "game_group_" + intent.getStringExtra("group_name") + "_shuffle";
        final AppPreferences preferences = new AppPreferences(this);
        getSupportActionBar().setTitle(intent.getStringExtra("group_title"));
        ArrayList<Integer> selected = intent.getIntegerArrayListExtra("selected_words");
        // A missing list counts as zero words; count is passed twice, once to pick the plural form
        // and once as the format argument.
        int count = selected != null ? selected.size() : 0;
        ((TextView) findViewById(R.id.game_words_count)).setText(
                getResources().getQuantityString(R.plurals.game_words_chosen, count, count));
        CheckBox shuffle = (CheckBox) findViewById(R.id.game_shuffle);
        // A stored value wins; the intent's shuffle flag only applies until the user toggles the
        // box once.
        shuffle.setChecked(preferences.getPreferences().getBoolean(key, intent.getBooleanExtra("shuffle", false)));
        shuffle.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton button, boolean checked) {
                // Each toggle is saved at once with apply, which writes to disk in the background.
                preferences.getPreferences().edit().putBoolean(key, checked).apply();
            }
        });
    }
}
