/*
 * Delivers a deferred click by finding the clicked view's current index among the grid's children
 * and passing it to the grid's click callback.
 */
package com.evrivo.core.grid;

import android.view.View;

final class ItemClickRunnable implements Runnable {
	
	final ItemClickListener owner;
	final View view;
	
	ItemClickRunnable(ItemClickListener o, View v) {
		owner = o;
		view = v;
	}
	
	@Override public final void run() {
		int index = owner.owner.gridLayout.indexOfChild(view);
		ItemClickCallback callback = owner.owner.clickCallback;
		callback.onItemClick(owner.owner, index);
	}

}
