/*
 * Reads the word column of every cursor row once and builds a display order over the row indices;
 * for ALPHABET_SORT_ASC it sorts that order with the dictionary's word comparison. Each display
 * position maps through the order back to a cursor row. The dictionary turns that row's word into
 * a WordItem, which is bound to a recycled word_list_item row.
 */
package com.evrivo.core.grid;

import android.database.Cursor;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import com.evrivo.core.Dictionary;
import com.evrivo.core.WordItem;
import com.evrivo.dictionaries.R;
import com.torvibex.ActionBarActivity;
import com.torvibex.dictionary.SortOrder;

import java.util.Arrays;
import java.util.Comparator;

/**
 * Rows of a cursor with a "word" column (e.g. stored searches) shown as dictionary items; with
 * ALPHABET_SORT_ASC they are ordered by the dictionary's headword collation, else as the cursor
 * gives them.
 */
public class GridCursorAdapter extends BaseAdapter
{
	private final ActionBarActivity activity;
	private final Dictionary dictionary;
	private final Cursor cursor;
	/**
	 * order[position] is the cursor row shown at that position; it holds each of 0..count-1
	 * exactly once.
	 */
	private final Integer[] order;

	public GridCursorAdapter(ActionBarActivity activity, Dictionary dictionary, Cursor cursor, SortOrder sortOrder)
	{
		this.activity = activity;
		this.dictionary = dictionary;
		this.cursor = cursor;
		order = new Integer[cursor.getCount()];
		final String[] words = new String[order.length];
		final int column = cursor.getColumnIndexOrThrow("word");
		for (int i = 0; i < order.length; i++)
		{
			order[i] = i;
			// Words are copied out first, so the comparator works on strings without moving the
			// cursor.
			cursor.moveToPosition(i);
			words[i] = cursor.getString(column);
		}
		if (sortOrder == SortOrder.ALPHABET_SORT_ASC)
		{
			Arrays.sort(order, new Comparator<Integer>()
			{
				@Override
				public int compare(Integer a, Integer b)
				{
					// For example, rows "pear" and "apple" give order [1, 0] when compareWords
					// ranks apple first.
					return GridCursorAdapter.this.dictionary.compareWords(words[a], words[b]);
				}
			});
		}
	}

	@Override
	public int getCount()
	{
		return order.length;
	}

	@Override
	public WordItem getItem(int position)
	{
		cursor.moveToPosition(order[position]);
		return dictionary.itemByText(cursor.getString(cursor.getColumnIndexOrThrow("word")), -1, false, false);
	}

	@Override
	public long getItemId(int position)
	{
		// The id is the cursor row, so it stays the same whichever sort order is used.
		return order[position];
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent)
	{
		ItemViewHolder holder;
		if (convertView == null)
		{
			convertView = LayoutInflater.from(activity).inflate(R.layout.word_list_item, parent, false);
			holder = new ItemViewHolder(activity, convertView);
			convertView.setTag(holder);
		}
		else
		{
			holder = (ItemViewHolder) convertView.getTag();
		}
		// Cleared before binding, so a null item leaves the row blank instead of showing the
		// previous word.
		holder.recycle();
		final WordItem item = getItem(position);
		if (item != null)
			holder.bind(null, item);
		return convertView;
	}
}
