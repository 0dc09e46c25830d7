package com.torvibex;

import android.app.Activity;

import java.lang.ref.WeakReference;

/** Visits the weakly held activities of ActionBarActivity.forEachActivity, newest first. */
public interface ActivityVisitor {
	void visit(int index, WeakReference<Activity> ref);
}
