package com.torvibex;

/**
 * The default pause callback: a dialog still open when the activity pauses is dismissed, so it
 * does not leak the activity's window.
 */
final class PauseCallback implements Runnable {
	private final ActionBarActivity activity;

	PauseCallback(ActionBarActivity activity) {
		this.activity = activity;
	}

	@Override
	public void run() {
		if (activity.dialog != null && activity.dialog.isShowing()) {
			activity.dialog.dismiss();
		}
		activity.dialog = null;
	}
}
