package com.torvibex;

import com.evrivo.dictionaries.ProductNavigator;

/** Confirmed "trial expired" message: the user is taken where the invalid trial is handled. */
final class TrialSadCallback implements Runnable {
	private final ActionBarActivity activity;

	TrialSadCallback(ActionBarActivity activity) {
		this.activity = activity;
	}

	@Override
	public void run() {
		if (!activity.isFinishing()) {
			ProductNavigator.showPurchaseScreen(activity);
		}
	}
}
