/*
 * Shows a WordAdapter's items as child views of a ReorderGridLayout and rebuilds them through a
 * reused RefreshTask whenever refresh runs, for example from setAdapter. Entries in itemViews are
 * indexed by adapter position and share one click and one long-click listener, which find the
 * index through the grid. Scroll requests become a ScrollToItemTask that is held back while a
 * rebuild is pending. The saved state keeps both a pixel offset and an item position, and
 * restoring picks one of them depending on whether the orientation changed.
 */
package com.evrivo.core.grid;

import android.database.DataSetObserver;
import android.os.Bundle;
import android.os.Handler;
import android.os.Parcelable;
import android.support.annotation.Nullable;
import android.support.v4.widget.NestedScrollView;
import android.view.View;
import android.view.ViewParent;
import android.widget.AbsListView;
import android.widget.ListAdapter;
import android.widget.ScrollView;

import com.draritia.bildwoerterbuch.view.ReorderGridLayout;
import com.evrivo.branding.BrandSpecs;
import com.evrivo.core.WordItem;

import java.lang.ref.WeakReference;
import java.util.ArrayList;

public final class WordGridView extends BaseGridSelection {

	ReorderGridLayout gridLayout;

	WordAdapter adapter = null;

	private int selectedIndex = -1;

	ItemClickCallback clickCallback = null;
	ItemLongClickCallback longClickCallback = null;
	/**
	 * Holds the current item view for each adapter position; RefreshTask keeps its size equal to
	 * the item count and reuses the entries when rebinding.
	 */
	ArrayList<View> itemViews = new ArrayList<View>();

	/**
	 * The reference is weak, so the grid does not keep the empty view alive; it starts out empty,
	 * meaning there is no empty view.
	 */
	WeakReference<View> emptyView = new WeakReference<View>(null);

	/**
	 * True from a scheduled refresh until RefreshTask runs; while it is set, scrollToItem stores
	 * its task without scheduling it.
	 */
	boolean pendingScroll = false;

	private RefreshTask refreshTask = null;
	ScrollToItemTask scrollTask = null;

	/**
	 * Position last selected or requested for scrolling; it is saved with the state and used to
	 * find the selected item.
	 */
	int scrollPosition;

	Handler handler = new Handler();

	private DataSetObserver observer = new AdapterDataObserver(this);
	View.OnClickListener clickListener = new ItemClickListener(this);
	View.OnLongClickListener longClickListener = new ItemLongClickListener(this);
    /**
     * Last click runnable posted by ItemClickListener; a newer click removes it before it runs.
     */
    Runnable pendingClick;

	WordGridView(ReorderGridLayout layout) {

		super(layout);

		this.gridLayout = layout;
	}

	/**
	 * Rebuilds the item views. With an empty result this happens at once,
	 * otherwise after a short delay.
	 * 
	 */
	final void refresh() {
		// Because the reused task is cancelled before it is rescheduled, several calls within 300
		// ms end in a single rebuild.
		if (refreshTask != null)
			refreshTask.cancel();
		
		// Old views lose their listeners, so they stop reporting clicks while the rebuild waits.
		for (View view: itemViews)
			if (view != null) {
				view.setOnClickListener(null);
				view.setOnLongClickListener(null);
			}
		
		updateEmptyView();

		int count = adapter == null ? 0 : adapter.getCount();

		if (refreshTask == null) {
			refreshTask = new RefreshTask(new WeakReference<WordGridView>(this));
		}
		// With no items, the rebuild runs at once, so the grid and the empty view update
		// immediately.
		if (count <= 0)
			refreshTask.run();
        else {
            pendingScroll = true;
            refreshTask.schedule(300);
        }
	}

	private void updateEmptyView() {
		View view = emptyView.get();
		if (view != null) {
			int count = adapter != null ? adapter.getCount() : 0;
			view.setVisibility(count > 0 ? View.GONE : View.VISIBLE);
		}
	}

	/* utility methods */

	private WordItem getSelectedItem() {
		return (WordItem) itemAt(scrollPosition);
	}

	/* implement state methods */

	@Override
	public final Parcelable saveState() {
		// save scroll position
		Bundle bundle = new Bundle();
		ScrollView sv = null;
		if (getHostView().getParent() instanceof ScrollView)
			sv = (ScrollView) getHostView().getParent();
		// State is written only when the host sits in a ScrollView; otherwise the bundle stays
		// empty and restoreState ignores it.
		if (sv != null) {
			bundle.putInt("orientation", gridLayout.getContext().getResources()
					.getConfiguration().orientation);
			bundle.putInt("y", sv.getScrollY());
			bundle.putInt("position", scrollPosition);
		}
		return bundle;
	}

	@Override
	public final void restoreState(Parcelable state) {
		Bundle bundle;
		if (state instanceof Bundle)
			bundle = (Bundle) state;
		else
			bundle = null;
		if (bundle != null && !bundle.isEmpty()) {
			// A different orientation changes the layout, so the pixel offset is dropped and the
			// item position is restored instead.
			if (gridLayout.getContext().getResources().getConfiguration().orientation == bundle
					.getInt("orientation")) {
				// same orientation as before, restore scroll position.
				int y = bundle.getInt("y");
				ScrollView sv = null;
				if (getHostView().getParent() instanceof ScrollView)
					sv = (ScrollView) getHostView().getParent();
				if (sv != null) {
					sv.postDelayed(new ScrollToOffsetRunnable(this, sv, y), 500);
				}
			} else {
				scrollPosition = bundle.getInt("position");
				scrollToItem(scrollPosition);
			}
		}
	}

	@Override
	public final void resetSelection() {
		selectedIndex = -1;
	}

	/* implement AdapterDisplay methods */

	@Override
	public final void setEmptyView(View view) {
		emptyView = new WeakReference<View>(view);
		updateEmptyView();
	}

	@Override
	public final void setSelectedItem(@Nullable WordItem item) {
		super.setSelectedItem(item);
		// With a null item, any non-null item at scrollPosition clears the selection on all grid
		// children.
		if (getSelectedItem() != null && !getSelectedItem().equals(item))
			gridLayout.dispatchSetSelected(false);
	}

	@Override
	public final void setItemSelected(int index, boolean selected) {
		// Deselecting counts only for the selected index; it then also clears the selected item,
		// which can clear the grid's selection as well.
		if (selected)
			selectedIndex = index;
		else if (index == selectedIndex) {
			selectedIndex = -1;
			setSelectedItem(null);
		}
	}

	@Override
	public final void setClickCallback(ItemClickCallback cb) {
		clickCallback = cb;

		for (int i = 0; i < itemViews.size(); ++i)
			itemViews.get(i).setOnClickListener(clickListener);
	}

	@Override
	public final void setLongClickCallback(ItemLongClickCallback cb) {
		longClickCallback = cb;

		for (int i = 0; i < itemViews.size(); ++i)
			itemViews.get(i).setOnLongClickListener(longClickListener);
	}

	@Override public final void onScrollStateChanged (int scrollState) {
		// no-op.
	}

	@Override public final void setScrollCallback(final ScrollCallback callback) {
		ViewParent parent = gridLayout.getParent();
		// Only a NestedScrollView that is the grid's direct parent gets the listener, and a null
		// callback removes it.
		if(parent instanceof NestedScrollView) {
			NestedScrollView scrollView = (NestedScrollView)parent;
			scrollView.setOnScrollChangeListener(callback != null ? new ScrollChangeListener(this, callback) : null);
		}
	}

	/* implements AdapterView methods */

	@Override
	public final void setAdapter(WordAdapter a) {
		if (adapter != null)
			adapter.unregisterDataSetObserver(observer);

		adapter = a;

		if (adapter != null)
			adapter.registerDataSetObserver(observer);

		refresh();
		
		BrandSpecs.forCurrentBrand().notifyAdapterChanged();
	}

	@Override
	public final ListAdapter getAdapter() {
		return adapter;
	}
	
	@Override
	public final AbsListView getListView() {
		return null;
	}

	@Override
	public final void selectPosition(int position) {
		scrollPosition = position;

		gridLayout.setSelection(position);
	}

	@Override
	public final void scrollToItem(int position) {
		if (scrollTask != null)
			scrollTask.cancel();
		scrollTask = new ScrollToItemTask(this, new WeakReference<WordGridView>(this), position);
		// While a refresh is pending, the task waits for RefreshTask to schedule it after the
		// rebuild.
		if(!pendingScroll)
			scrollTask.schedule(0);
	}

	@Override
	public final int getSelectedIndex() {
		return selectedIndex;
	}

}
