package com.torvibex;

/** Told by ActionBarActivity about each configuration change. */
public interface ActivityListener {
	void onConfigChanged();
}
