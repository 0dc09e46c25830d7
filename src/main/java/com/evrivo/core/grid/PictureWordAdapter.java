package com.evrivo.core.grid;

import android.content.Context;
import android.view.View;

import com.evrivo.branding.BrandSpecs;
import com.evrivo.core.Dictionary;
import com.evrivo.core.ItemViewFactory;
import com.evrivo.core.WordItem;
import com.evrivo.dictionaries.R;
import com.torvibex.ActionBarActivity;

/**
 * The picture dictionary's adapter: the words of the dictionary's current level as cards
 * (R.layout.word_grid_item), bound by the brand's catalog binding (picture, lock or folder icon
 * and title); titles are the headwords, subtitles the translations.
 */
public class PictureWordAdapter extends WordAdapter implements ItemViewFactory
{
	public PictureWordAdapter(ActionBarActivity activity, Dictionary dictionary)
	{
		super(activity, dictionary);
		displayMode = DisplayMode.Grid;
	}

	@Override
	protected View createItemView()
	{
		return inflater.inflate(R.layout.word_grid_item, null, false);
	}

	@Override
	public void bindItem(int position, ItemViewHolder holder, WordItem item)
	{
		BrandSpecs.forCurrentBrand().bindCatalogItem(holder, item, dictionary);
	}

	@Override
	public ItemViewFactory getItemViewFactory()
	{
		return this;
	}

	@Override
	public CharSequence createTitle(Context context, WordItem item)
	{
		return item.getWord();
	}

	@Override
	public CharSequence createSubtitle(Context context, WordItem item)
	{
		return item.getTranslation();
	}
}
