/*
 * Yes button of NeedWordsDialog: opens the group game settings screen for the dialog's group,
 * records the groups mode in DialogHelper.settingsMode, applies a slide-left transition and closes
 * the dialog.
 */
package com.evrivo.dictionaries;

import android.app.Activity;
import android.view.View;

import com.evrivo.dictionaries.pons_games.game_settings.GameSettingsModes;
import com.evrivo.dictionaries.pons_games.game_settings.SettingsGamesActivityGroups;
import com.evrivo.dictionaries.prefs.AppPreferences;

import java.util.ArrayList;

final class SettingsClickListener implements View.OnClickListener {
    final NeedWordsDialog dialog;
    final Activity activity;
    final AppPreferences preferences;
    final String groupName;
    final String groupTitle;

    SettingsClickListener(NeedWordsDialog dialog, Activity activity, AppPreferences preferences, String groupName,
                       String groupTitle) {
        this.dialog = dialog;
        this.activity = activity;
        this.preferences = preferences;
        this.groupName = groupName;
        this.groupTitle = groupTitle;
    }

    @Override
    public final void onClick(View v) {

        // Passes an empty Integer list; shuffle and groupId are read from the dialog at click time
        // instead of being stored in this listener.
        SettingsGamesActivityGroups.start(activity,new ArrayList<Integer>(),groupName, groupTitle, dialog.shuffle, dialog.groupId);
        DialogHelper.settingsMode = GameSettingsModes.GROUPS;
        // Called right after start, since Android applies it to the activity transition that is
        // pending at that moment.
        activity.overridePendingTransition(R.anim.settings_slide_left_in, R.anim.settings_slide_left_out);
        dialog.dismiss();
    }
}
