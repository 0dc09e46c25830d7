package com.evrivo.core.grid;

import android.database.DataSetObserver;

/** Rebuilds the grid whenever its adapter's data changes. */
final class AdapterDataObserver extends DataSetObserver
{
	final WordGridView view;

	AdapterDataObserver(WordGridView view)
	{
		this.view = view;
	}

	@Override
	public void onChanged()
	{
		view.refresh();
	}

	@Override
	public void onInvalidated()
	{
		view.refresh();
	}
}
