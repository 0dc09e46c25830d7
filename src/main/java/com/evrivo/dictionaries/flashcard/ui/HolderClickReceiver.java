package com.evrivo.dictionaries.flashcard.ui;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

/**
 * A card's remove button in the box grid: the card at "position" is removed.
 */
final class HolderClickReceiver extends BroadcastReceiver {
    final FCDetailSettingsFragment fragment;

    HolderClickReceiver(FCDetailSettingsFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        int position = intent.getIntExtra("position", -1);
        if (position >= 0 && position < fragment.cardItems.size()) {
            fragment.removeCard(fragment.cardItems.get(position));
        }
    }
}
