package com.evrivo.dictionaries.pons_games.game_settings;

/**
 * How the game settings screen was opened (DialogHelper.settingsMode): for a word group.
 */
public final class GameSettingsModes {
    public static final int GROUPS = 1;

    private GameSettingsModes() {
    }
}
