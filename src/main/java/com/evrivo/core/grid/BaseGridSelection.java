package com.evrivo.core.grid;

import android.os.Parcelable;
import android.view.View;
import android.widget.AbsListView;
import android.widget.ListAdapter;

import com.draritia.bildwoerterbuch.view.ReorderGridLayout;
import com.evrivo.core.WordItem;

/**
 * A selectable display of a WordAdapter's items hosted in a view. create() makes the grid kind
 * over a ReorderGridLayout.
 */
public abstract class BaseGridSelection
{
	private final View hostView;
	private WordItem selectedItem;

	protected BaseGridSelection(View hostView)
	{
		this.hostView = hostView;
	}

	/** The picture-card grid over the given layout (which sits in a ScrollView). */
	public static BaseGridSelection create(ReorderGridLayout layout)
	{
		return new WordGridView(layout);
	}

	public final View getHostView()
	{
		return hostView;
	}

	/** The adapter's item at that position, or null outside the adapter's range. */
	public final Object itemAt(int position)
	{
		final ListAdapter adapter = getAdapter();
		if (adapter == null || position < 0 || position >= adapter.getCount())
			return null;
		return adapter.getItem(position);
	}

	public void setSelectedItem(WordItem item)
	{
		selectedItem = item;
	}

	public abstract Parcelable saveState();

	public abstract void restoreState(Parcelable state);

	public abstract void resetSelection();

	public abstract void setEmptyView(View view);

	public abstract void setItemSelected(int index, boolean selected);

	public abstract void setClickCallback(ItemClickCallback callback);

	public abstract void setLongClickCallback(ItemLongClickCallback callback);

	public abstract void onScrollStateChanged(int scrollState);

	public abstract void setScrollCallback(ScrollCallback callback);

	public abstract void setAdapter(WordAdapter adapter);

	public abstract ListAdapter getAdapter();

	public abstract AbsListView getListView();

	public abstract void selectPosition(int position);

	public abstract void scrollToItem(int position);

	public abstract int getSelectedIndex();
}
