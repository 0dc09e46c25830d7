/*
 * Opens the flashcard main fragment on the activity held by a VocabTrainerCheckTask, which passes
 * an instance as its dialog's neutral action.
 */
package com.evrivo.branding;

import com.evrivo.dictionaries.flashcard.ui.FCMainFragment;

final class FlashcardLaunchRunnable implements Runnable {
    final VocabTrainerCheckTask checkTask;

    FlashcardLaunchRunnable(final VocabTrainerCheckTask checkTask) {
        this.checkTask = checkTask;
    }

    @Override
    public final void run() {
        FCMainFragment.open(this.checkTask.activity);
    }
}
