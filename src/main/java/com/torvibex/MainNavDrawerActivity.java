package com.torvibex;

import android.content.res.Configuration;
import android.os.Bundle;
import android.support.v4.widget.DrawerLayout;
import android.view.KeyEvent;
import android.view.MenuItem;
import android.view.View;

import com.evrivo.branding.BrandSpecs;
import com.evrivo.dictionaries.DrawerController;
import com.evrivo.dictionaries.catalog.DictionaryEvents;

/**
 * A screen with the app's main navigation drawer. initDrawer builds the brand's DrawerController
 * over the drawer views of the inflated layout; the controller follows catalog changes while the
 * screen lives.
 */
public abstract class MainNavDrawerActivity extends NavDrawerActivity {
	private DrawerController drawer;

	public DrawerController getDrawer() {
		return drawer;
	}

	/** Builds the drawer of view (which holds drawer_layout and left_drawer) and fills it. */
	protected void initDrawer(View view) {
		if (drawer != null) {
			DictionaryEvents.getInstance().removeObserver(drawer);
		}
		drawer = BrandSpecs.forCurrentBrand().createDrawerController(this, view);
		DictionaryEvents.getInstance().addObserver(drawer);
		drawer.drawerToggle.syncState();
		drawer.updateDrawer();
		applyBranding();
	}

	/** Re-applies the brand to the screen; subclasses decorate their own views on top. */
	protected void applyBranding() {
		applyActionBarBranding();
	}

	/** Drawer 0 is the main drawer; screens with more drawers override this. */
	protected DrawerLayout getDrawer(int drawerId) {
		return drawerId == 0 && drawer != null ? drawer.drawerLayout : null;
	}

	protected View getDrawerView(int drawerId) {
		return drawerId == 0 && drawer != null ? drawer.drawerList : null;
	}

	protected int getDrawerCount() {
		return 1;
	}

	public boolean isDrawerOpen() {
		for (int i = 0; i < getDrawerCount(); i++) {
			DrawerLayout layout = getDrawer(i);
			View drawerView = getDrawerView(i);
			if (layout != null && drawerView != null && layout.isDrawerOpen(drawerView)) {
				return true;
			}
		}
		return false;
	}

	/** Back closes an open drawer. */
	protected boolean handleDrawerKey(int keyCode) {
		if (keyCode == KeyEvent.KEYCODE_BACK && isDrawerOpen()) {
			for (int i = 0; i < getDrawerCount(); i++) {
				DrawerLayout layout = getDrawer(i);
				View drawerView = getDrawerView(i);
				if (layout != null && drawerView != null) {
					layout.closeDrawer(drawerView);
				}
			}
			return true;
		}
		return false;
	}

	/** Menu items of the screen; false lets the platform handle the item. */
	protected boolean handleMenuItem(MenuItem item) {
		return false;
	}

	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		if (handleMenuItem(item)) {
			return true;
		}
		if (drawer != null && drawer.drawerToggle.onOptionsItemSelected(item)) {
			return true;
		}
		return super.onOptionsItemSelected(item);
	}

	@Override
	protected void onPostCreate(Bundle savedInstanceState) {
		super.onPostCreate(savedInstanceState);
		if (drawer != null) {
			drawer.drawerToggle.syncState();
		}
	}

	@Override
	public void onConfigurationChanged(Configuration config) {
		super.onConfigurationChanged(config);
		if (drawer != null) {
			drawer.drawerToggle.onConfigurationChanged(config);
		}
	}

	@Override
	protected void onDestroy() {
		if (drawer != null) {
			DictionaryEvents.getInstance().removeObserver(drawer);
		}
		super.onDestroy();
	}
}
