/*
 * Shows every row of a wrapped list adapter and appends one buy row after them. That row is
 * inflated from demo_buy_row, with a DemoBuyHolder on its button. Positions below the wrapped
 * count go unchanged to the wrapped adapter. The last position is handled here and has a view type
 * of its own, so recycling never mixes it with result rows.
 */
package com.evrivo.core.grid;

import android.app.Activity;
import android.database.DataSetObserver;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.ListAdapter;

import com.evrivo.dictionaries.R;

/**
 * Demo full-text results: the results of the wrapped adapter followed by one row that offers the
 * full version (DemoBuyHolder).
 */
public class DemoResultAdapter extends BaseAdapter
{
	final Activity activity;
	private final ListAdapter results;

	public DemoResultAdapter(Activity activity, ListAdapter results)
	{
		this.activity = activity;
		this.results = results;
	}

	@Override
	public int getCount()
	{
		// One more than the wrapped count, so an empty result list still shows the buy row.
		return results.getCount() + 1;
	}

	@Override
	public Object getItem(int position)
	{
		return position < results.getCount() ? results.getItem(position) : null;
	}

	@Override
	public long getItemId(int position)
	{
		return position;
	}

	@Override
	public int getViewTypeCount()
	{
		return results.getViewTypeCount() + 1;
	}

	@Override
	public int getItemViewType(int position)
	{
		// The buy row takes the first type index past the wrapped ones: with 2 wrapped types it
		// gets type 2, which the +1 in getViewTypeCount leaves room for.
		return position < results.getCount() ? results.getItemViewType(position) : results.getViewTypeCount();
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent)
	{
		if (position < results.getCount())
			return results.getView(position, convertView, parent);
		if (convertView == null)
		{
			convertView = LayoutInflater.from(activity).inflate(R.layout.demo_buy_row, parent, false);
			final Button button = (Button) convertView.findViewById(R.id.buy_button);
			button.setOnClickListener(new DemoBuyHolder(this, button, convertView));
		}
		return convertView;
	}

	@Override
	public void registerDataSetObserver(DataSetObserver observer)
	{
		super.registerDataSetObserver(observer);
		// Observers are also registered on the wrapped adapter, so its change notifications reach
		// the list directly.
		results.registerDataSetObserver(observer);
	}

	@Override
	public void unregisterDataSetObserver(DataSetObserver observer)
	{
		super.unregisterDataSetObserver(observer);
		results.unregisterDataSetObserver(observer);
	}
}
