/*
 * Smoothly scrolls a ScrollView to a saved vertical offset; on large screens it also reselects the
 * grid's stored scrollPosition so the selection matches the restored view.
 */
package com.evrivo.core.grid;

import android.widget.ScrollView;

import com.evrivo.dictionaries.util.DeviceUtils;

final class ScrollToOffsetRunnable implements Runnable {
	
	final WordGridView owner;
	final ScrollView scrollView;
	final int offset;
	
	ScrollToOffsetRunnable(WordGridView o, ScrollView sv, int y) {
		owner = o;
		scrollView = sv;
		offset = y;
	}
	
	@Override public final void run() {
		scrollView.smoothScrollTo(0, offset);
		if (DeviceUtils.isLargeScreen()) {
			owner.selectPosition(owner.scrollPosition);
		}
	}
	
}
