package com.torvibex;

/** Posted on every resume: checks new dictionaries and the trial once the resume pass is done. */
final class StateCheckRunnable implements Runnable {
	private final ActionBarActivity activity;

	StateCheckRunnable(ActionBarActivity activity) {
		this.activity = activity;
	}

	@Override
	public void run() {
		if (!activity.isFinishing()) {
			activity.checkDictionariesAndTrial();
		}
	}
}
