package com.torvibex;

import android.content.Intent;
import android.view.KeyEvent;
import android.view.MenuItem;
import android.view.View;

/**
 * A drawer screen that may be opened from another one (words, article, about, flashcards). Opened
 * as a child (extra "drawer_navigation_method" = AS_CHILD_ACTIVITY), or without a drawer, its home
 * button goes back instead of opening the drawer. Keys the screen does not use reach the platform.
 */
public abstract class ChildDrawerActivity extends MainNavDrawerActivity {

	/** True when the screen was brought back from the recent-tasks list, not opened in the app. */
	protected final boolean isOpenedFromTask() {
		return getIntent() != null && (getIntent().getFlags() & Intent.FLAG_ACTIVITY_LAUNCHED_FROM_HISTORY) != 0;
	}

	/** True when another screen opened this one as its child. */
	protected final boolean isOpenedAsChild() {
		return getIntent() != null && getIntent().getSerializableExtra("drawer_navigation_method")
				== com.evrivo.branding.LaunchMode.AS_CHILD_ACTIVITY;
	}

	/** The platform's handling of a key the screen itself did not use. */
	protected final boolean handleKeyDown(int keyCode, KeyEvent event) {
		return super.onKeyDown(keyCode, event);
	}

	@Override
	protected void initDrawer(View view) {
		super.initDrawer(view);
		if (isOpenedAsChild()) {
			getDrawer().drawerToggle.setDrawerIndicatorEnabled(false);
		}
	}

	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		return handleDrawerKey(keyCode) || super.onKeyDown(keyCode, event);
	}

	@Override
	protected boolean handleMenuItem(MenuItem item) {
		if (item.getItemId() == android.R.id.home && (getDrawer() == null || isOpenedAsChild())) {
			finish();
			return true;
		}
		return super.handleMenuItem(item);
	}
}
