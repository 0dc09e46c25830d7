/*
 * Forwards a long click to the grid's long-click callback with the view's child index and returns
 * its answer, or returns false, leaving the event unconsumed, when no adapter or callback is set.
 */
package com.evrivo.core.grid;

import android.view.View;

final class ItemLongClickListener implements View.OnLongClickListener {
	
	final WordGridView owner;
	
	ItemLongClickListener(WordGridView o) {
		owner = o;
	}
	
	@Override public final boolean onLongClick(View v) {
		if (owner.adapter != null && owner.longClickCallback != null) {
			int index = owner.gridLayout.indexOfChild(v);
			ItemLongClickCallback callback = owner.longClickCallback;
			return callback.onItemLongClick(owner, index);
		}
		else
			return false;
	}

}
