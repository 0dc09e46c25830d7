/*
 * Shared click listener for grid items: each click is deferred by 50 ms through the grid's
 * handler, and any earlier click still pending is cancelled, so quick repeated taps deliver only
 * the last one.
 */
package com.evrivo.core.grid;

import android.view.View;

final class ItemClickListener implements View.OnClickListener {
	
	final WordGridView owner;
	
	ItemClickListener(WordGridView o) {
		owner = o;
	}
	
	@Override public final void onClick(View v) {
		if (owner.adapter != null && owner.clickCallback != null) {
			if (owner.pendingClick != null) {
				owner.handler.removeCallbacks(owner.pendingClick);
			}
			owner.handler.postDelayed(owner.pendingClick = new ItemClickRunnable(this, v), 50);
		}
	}

}
