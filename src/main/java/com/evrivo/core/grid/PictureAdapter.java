package com.evrivo.core.grid;

import android.view.View;

import com.torvibex.ActionBarActivity;
import com.evrivo.branding.BrandSpecs;
import com.evrivo.core.Dictionary;
import com.evrivo.core.ItemViewFactory;
import com.evrivo.core.WordItem;
import com.evrivo.dictionaries.R;

/**
 * The words of the dictionary's current list as picture cards (word_grid_item): the brand binds
 * each card's picture (or folder icon) and title.
 */
public class PictureAdapter extends WordAdapter {

	public PictureAdapter(ActionBarActivity activity, Dictionary dictionary) {
		super(activity, dictionary);
		displayMode = DisplayMode.Grid;
	}

	@Override
	protected View createItemView() {
		return inflater.inflate(R.layout.word_grid_item, null, false);
	}

	@Override
	public void bindItem(int position, ItemViewHolder holder, WordItem item) {
		BrandSpecs.forCurrentBrand().bindCatalogItem(holder, item, dictionary);
	}

	@Override
	public ItemViewFactory getItemViewFactory() {
		return null;
	}
}
