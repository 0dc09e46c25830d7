/*
 * Backs a sectioned list. Each addSection call appends a header row followed by its items to one
 * flat list, and records the header's index in a sorted set. From that set the adapter decides,
 * per position, the view type, whether the row is enabled and which row view to build. Header rows
 * are gray text views built in code, and item rows are inflated from a layout. Both kinds show the
 * item title. Positions are plain indices into the flat list, which is why getItemId returns the
 * position itself.
 */
package com.evrivo.branding.dialog;

import android.content.Context;
import android.graphics.Color;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.evrivo.core.Language;
import com.evrivo.dictionaries.R;
import com.evrivo.dictionaries.util.DeviceUtils;

import java.util.ArrayList;
import java.util.List;
import java.util.TreeSet;

final class LangsAdapter extends BaseAdapter
{
	final LangsPictureDictionaryDialog dialog;
	private ArrayList<LangItem> items = new ArrayList<LangItem>();
	/**
	 * Flat indices of header rows; a position is a header only if it is in this set.
	 */
	private TreeSet<Integer> headerPositions = new TreeSet<Integer>();
	private Context context;
	private LayoutInflater inflater;

	LangsAdapter(LangsPictureDictionaryDialog dialog, Context context)
	{
		this.dialog = dialog;
		this.context = context;
		inflater = (LayoutInflater)context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
	}

	/**
	 * Returns the first item whose dictionary language id equals id, or -1 if none does. Headers
	 * have no info and are skipped.
	 */
	final int findPositionById(long id)
	{
		for (int i = 0; i < items.size(); i++)
		{
			LangItem item = items.get(i);
			if (item.info != null && Language.fromCode(item.info.languageCode).id == id)
			{
				return i;
			}
		}

		return -1;
	}

	final void addSection(String title, List<LangItem> list)
	{
		// An empty list adds nothing, not even its header, so no section appears without items.
		if (!list.isEmpty())
		{
			LangItem header = new LangItem(dialog);
			header.title = title;
			items.add(header);
			// The index is taken after adding the header and before adding the items, so it is the
			// header's own. For example, with 4 rows already present, the header goes to index 4
			// and its items to 5 onward.
			headerPositions.add(Integer.valueOf(items.size() - 1));
			items.addAll(list);
			notifyDataSetChanged();
		}
	}

	public final boolean areAllItemsEnabled()
	{
		return false;
	}

	public final int getCount()
	{
		return items.size();
	}

	public final Object getItem(int i)
	{
		return items.get(i);
	}

	public final long getItemId(int i)
	{
		return i;
	}

	public final int getItemViewType(int i)
	{
		return headerPositions.contains(Integer.valueOf(i)) ? 1 : 0;
	}

	public final View getView(int i, View view, ViewGroup parent)
	{
		// A fresh holder is made on every call, but it is discarded when a recycled view supplies
		// its own tagged holder.
		LangsViewHolder holder = new LangsViewHolder(this);
		int j = getItemViewType(i);
		// A recycled view always has the same type as position i, because the adapter reports two
		// view types and a type for each position. So the holder tagged on the recycled view fits
		// this row.
		if(view == null) {
			switch(j) {
				case 0:
					view = inflater.inflate(R.layout.lang_dialog, null);
					holder.text = (TextView)view.findViewById(R.id.tv_lang_dialog);
					holder.icon = (ImageView)view.findViewById(R.id.iv_lang_dialog);
					break;
	            case 1:
	                TextView textview = new TextView(context);
	                view = textview;
	                textview.setTextSize(TypedValue.COMPLEX_UNIT_SP, 22F);
	                textview.setPadding(DeviceUtils.dpToPx(context, 16), DeviceUtils.dpToPx(context, 5), DeviceUtils.dpToPx(context, 16), DeviceUtils.dpToPx(context, 5));
	                textview.setTextColor(Color.GRAY);
	                holder.text = textview;
	                break;
			}
			view.setTag(holder);
		} else {
			holder = (LangsViewHolder)view.getTag();
		}
		holder.text.setText(items.get(i).title);
		return view;
	}

	public final int getViewTypeCount()
	{
		return 2;
	}

	public final boolean isEnabled(int i)
	{
		// Headers report disabled so they can't be clicked. Because areAllItemsEnabled returns
		// false, the list asks this method for each position.
		return getItemViewType(i) == 0;
	}

}
