package com.evrivo.dictionaries.data;

/**
 * Flags of the app's licence, set in the settings' "flags" list.
 */
public enum AppFlag {
    SHOW_POLICY_DRAWER, SHOW_SETTINGS
}
