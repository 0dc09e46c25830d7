package com.torvibex;

import android.support.v7.app.ActionBar;
import android.view.View;

import com.evrivo.dictionaries.DrawerHost;
import com.evrivo.dictionaries.DrawerItem;

/**
 * A screen with a navigation drawer. The drawer's toggle reports opening and closing here, and
 * the drawer reports its selected item through DrawerHost.
 */
public abstract class NavDrawerActivity extends ActionBarActivity implements DrawerHost {

	/** Called by the drawer toggle once a drawer has opened. */
	public void onNavDrawerOpened(View drawerView) {
		updateActionBarVisibility();
	}

	/** Called by the drawer toggle once a drawer has closed. */
	public void onNavDrawerClosed() {
		updateActionBarVisibility();
	}

	@Override
	public void onDrawerItemSelected(DrawerItem item) {
		updateTitle();
		onEngineEvent(item);
	}

	/** Hook run after the drawer reported its item; by default the action-bar brand is re-applied. */
	protected void onEngineEvent(DrawerItem activatedItem) {
		refreshTheme();
	}

	protected void refreshTheme() {
		applyActionBarBranding();
	}

	/** The options menu depends on whether a drawer is open, so it is rebuilt. */
	protected void updateActionBarVisibility() {
		supportInvalidateOptionsMenu();
	}

	protected String getActionBarTitle() {
		return getTitle() != null ? getTitle().toString() : null;
	}

	protected void updateTitle() {
		ActionBar actionBar = getSupportActionBar();
		if (actionBar != null) {
			actionBar.setTitle(getActionBarTitle());
		}
	}
}
