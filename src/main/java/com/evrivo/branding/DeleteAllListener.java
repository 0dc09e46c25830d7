package com.evrivo.branding;

import com.evrivo.dictionaries.flashcard.ui.FlashcardScreen;
import com.evrivo.dictionaries.flashcard.ui.UpdateReason;

/**
 * Each run asks the flashcard screen to delete all cards (after its confirmation).
 */
final class DeleteAllListener implements Runnable {
    DeleteAllListener(BrandSpecs branding, FlashcardScreen screen) {
        this.branding = branding;
        target = screen;
    }

    public final void run() {
        target.update(UpdateReason.DELETE_ALL);
    }

    final FlashcardScreen target;
    final BrandSpecs branding;
}
