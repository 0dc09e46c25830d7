package com.evrivo.branding;

import com.evrivo.dictionaries.flashcard.ui.FlashcardScreen;
import com.evrivo.dictionaries.flashcard.ui.UpdateReason;

/**
 * Each run asks the flashcard screen to open the flashcard settings.
 */
final class OpenSettingsListener implements Runnable {
    OpenSettingsListener(BrandSpecs branding, FlashcardScreen screen) {
        this.branding = branding;
        target = screen;
    }

    public final void run() {
        target.update(UpdateReason.OPEN_SETTINGS);
    }

    final FlashcardScreen target;
    final BrandSpecs branding;
}
