package com.evrivo.dictionaries.flashcard.ui;

import android.widget.GridView;

import com.evrivo.dictionaries.flashcard.ui.adapter.CardListAdapter;

/**
 * Fills the box grid once it is laid out: the adapter over the fragment's card list.
 */
final class GridLayoutRunnable implements Runnable {
    final FCDetailSettingsFragment fragment;
    final GridView grid;

    GridLayoutRunnable(FCDetailSettingsFragment fragment, GridView grid) {
        this.fragment = fragment;
        this.grid = grid;
    }

    @Override
    public void run() {
        if (fragment.getActivity() == null) return;
        fragment.adapter = new CardListAdapter(fragment.getActivity(), fragment.cardItems);
        grid.setAdapter(fragment.adapter);
    }
}
