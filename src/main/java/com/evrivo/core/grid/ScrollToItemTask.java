/*
 * Scrolls the grid's enclosing ScrollView so the item at position sits at the top, then selects
 * that item 200 ms later through ScrollSettleRunnable.
 */
package com.evrivo.core.grid;

import android.os.Handler;
import android.view.View;
import android.widget.ScrollView;

import java.lang.ref.WeakReference;

final class ScrollToItemTask extends DelayedTask {
	
	final WordGridView owner;
	
	int position;
	
	public ScrollToItemTask(WordGridView o, WeakReference<WordGridView> wr, int position) {
		super(wr);
		owner = o;
		this.position = position;
	}

	@Override
	final protected void runWithView(WordGridView view) {
		if ((view.getHostView().getParent() instanceof ScrollView) &&
			view.itemViews != null && position >= 0 && position < view.itemViews.size()) {
			ScrollView scrollView = (ScrollView) view.getHostView().getParent();
			View selectedView = view.itemViews.get(position);
			scrollView.scrollTo(0, selectedView.getTop());
			new Handler().postDelayed(new ScrollSettleRunnable(this), 200);
		}
		// This is cleared in every case, so a later RefreshTask does not schedule this finished or
		// out-of-range request again.
		view.scrollTask = null;
	}

}
