/*
 * Forwards a banner tap to FCMainFragment.onBannerClick, passing the fragment this listener was
 * built with.
 */
package com.evrivo.dictionaries.flashcard.ui;

import android.view.View;

/**
 * A tap on the Vokabeltrainer banner.
 */
final class BannerClickListener implements View.OnClickListener {
    final FCMainFragment fragment;

    BannerClickListener(FCMainFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        FCMainFragment.onBannerClick(fragment);
    }
}
