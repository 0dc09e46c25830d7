package com.evrivo.dictionaries.flashcard.ui;

import com.evrivo.dictionaries.DrawerVisibilityListener;

/**
 * When the drawer closes the settings panel shows the boxes again, as they may have changed
 * meanwhile (another product's cards, an import).
 */
final class MainDrawerListener implements DrawerVisibilityListener {
    final FCMainActivity activity;

    MainDrawerListener(FCMainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onDrawerVisibilityChanged(boolean visible) {
        if (!visible) activity.refreshSettings();
    }
}
