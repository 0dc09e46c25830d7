/*
 * Rebuilds all item views of a WordGridView from its adapter. It shows or hides the empty view,
 * resizes itemViews to the item count and clears the grid. It then binds each position, reusing
 * the view stored there before, and adds it with row and column spans from the brand's image
 * ratio. Finally it clears pendingScroll and schedules any stored scroll request, which is why
 * scrollToItem leaves its task to this one while a refresh is pending.
 */
package com.evrivo.core.grid;

import android.view.View;

import com.draritia.bildwoerterbuch.view.ReorderGridLayout.LayoutParams;
import com.evrivo.branding.BrandSpecs;
import com.evrivo.core.WordItem;

import android.util.Pair;

import java.lang.ref.WeakReference;

final class RefreshTask extends DelayedTask {


	public RefreshTask(WeakReference<WordGridView> r) {
		super(r);
	}

	@Override
	final protected void runWithView(WordGridView view) {
		int count = view.adapter != null ? view.adapter.getCount() : 0;

		View emptyView = view.emptyView.get();
		if (emptyView != null) {
			emptyView.setVisibility(count > 0 ? View.GONE : View.VISIBLE);
		}

		if (view.itemViews.size() < count) {
			view.itemViews.ensureCapacity(count);
			for (int i = view.itemViews.size(); i < count; ++i) {
				view.itemViews.add(null);
			}
		} else if (view.itemViews.size() > count) {
			// Trims from the end: for example, size 5 and count 3 removes index 4, then index 3.
			for (int i = view.itemViews.size(); i > count; --i) {
				view.itemViews.remove(i - 1);
			}
		}
		
		view.gridLayout.removeAllViews();
		
		for (int position = 0; position < count; ++position) {
			WordItem item = view.adapter.getWordItem(position);
			
			View itemView = view.adapter.bindView(position, item, view.itemViews.get(position));
			
			if (view.clickCallback != null) {
				itemView.setOnClickListener(view.clickListener);
			}
			if (view.longClickCallback != null) {
				itemView.setOnLongClickListener(view.longClickListener);
			}
			
			view.itemViews.set(position, itemView);
			
			LayoutParams lParams = new LayoutParams();
			Pair<Integer,Integer> spans = BrandSpecs.forCurrentBrand().getImageRatio(item);
			lParams.rowSpan = spans.first;
			lParams.columnSpan = spans.second;
			view.gridLayout.addView(itemView, lParams);
		}
		
		view.gridLayout.setSizeChanged(true);
		view.pendingScroll = false;
		if (view.scrollTask != null)
			view.scrollTask.schedule(1000);
	}
	
}
