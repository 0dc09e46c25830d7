package com.torvibex;

import com.evrivo.dictionaries.DrawerController;

/**
 * Posted on resume of container and product screens: history, favourites and flashcards may
 * have changed in another screen, so a drawer that shows them is rebuilt.
 */
final class ResumeRunnable implements Runnable {
	private final ActionBarActivity activity;

	ResumeRunnable(ActionBarActivity activity) {
		this.activity = activity;
	}

	@Override
	public void run() {
		if (!activity.isFinishing() && activity instanceof MainNavDrawerActivity) {
			DrawerController drawer = ((MainNavDrawerActivity) activity).getDrawer();
			if (drawer != null) {
				drawer.refreshIfVisibleItems();
			}
		}
	}
}
