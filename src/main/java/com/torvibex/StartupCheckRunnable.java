package com.torvibex;

import com.torvibex.security.trial.TrialManager;

/**
 * Posted on start of container and product screens. The trial is validated; on the first start in
 * the process the manager also tells its listeners (this screen among them) of an expired trial.
 */
final class StartupCheckRunnable implements Runnable {
	private final ActionBarActivity activity;
	private final boolean force;

	StartupCheckRunnable(ActionBarActivity activity, boolean force) {
		this.activity = activity;
		this.force = force;
	}

	@Override
	public void run() {
		if (!activity.isFinishing()) {
			TrialManager.getInstance().isTrialValid(force);
		}
	}
}
