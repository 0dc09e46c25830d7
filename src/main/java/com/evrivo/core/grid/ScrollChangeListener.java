/*
 * Reports every scroll change of a NestedScrollView to a ScrollCallback as the fixed sequence
 * onScrollChanged(1), onScrollTo(0), onScrollChanged(0); the scroll offsets passed in are not
 * used.
 */
package com.evrivo.core.grid;

import android.support.v4.widget.NestedScrollView;

final class ScrollChangeListener implements NestedScrollView.OnScrollChangeListener {
	final WordGridView owner;
	final ScrollCallback callback;

	ScrollChangeListener(WordGridView o, ScrollCallback cback) {
		owner = o;
		callback = cback;
	}

	@Override public final void onScrollChange(NestedScrollView v, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
		callback.onScrollChanged(1);
		callback.onScrollTo(0);
		callback.onScrollChanged(0);
	}

}
