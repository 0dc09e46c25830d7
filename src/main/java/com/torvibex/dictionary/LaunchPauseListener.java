package com.torvibex.dictionary;

import com.evrivo.core.RecentDictionaries;

/**
 * Pause callback of a words screen started from the launcher: the recent dictionary state is
 * saved, so the next launcher start comes back to it.
 */
final class LaunchPauseListener implements Runnable {
	private final WordsActivity activity;

	LaunchPauseListener(WordsActivity activity) {
		this.activity = activity;
	}

	@Override
	public void run() {
		RecentDictionaries.save(activity);
	}
}
