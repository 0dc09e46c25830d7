/*
 * Renders everything in Source Sans Pro and adds top padding to bound items. Each bind override
 * first lets the base class fill the holder and then calls applyPadding, so this padding replaces
 * whatever the base class set. Font lookups ignore the requested font type and pass only the bold
 * and italic flags to FontLoader.
 */
package com.evrivo.branding;

import android.content.Context;
import android.view.View;

import com.torvibex.dictionary.LaunchApplication;
import com.evrivo.core.Dictionary;
import com.evrivo.core.ItemViewFactory;
import com.evrivo.core.DictionarySession;
import com.evrivo.core.WordItem;
import com.evrivo.core.grid.ItemViewHolder;
import com.evrivo.core.grid.GridItemOptions;
import com.evrivo.dictionaries.flashcard.model.Flashcard;
import com.evrivo.dictionaries.flashcard.ui.CardViewMode;
import com.evrivo.dictionaries.flashcard.ui.holder.FlashcardViewHolder;
import com.evrivo.dictionaries.util.FontFamily;
import com.evrivo.dictionaries.util.FontLoader;
import com.evrivo.dictionaries.util.FontSpec;

/**
 * Branding spec using the Source Sans Pro font
 */
public final class PaddedSourceSansBranding extends BrandSpecs 
{
	/**
	 * Converts 10 dp to pixels with rounding, e.g. density 1.5 gives 15 + 0.5 = 15.5, truncated to
	 * 15 px. setPadding also sets left, right and bottom to 0. Null parts of the holder are
	 * skipped, so holders without a footer or details view are fine.
	 */
	private static void applyPadding(ItemViewHolder holder)
	{
		// set padding for parts of holder
		int padding = (int) ((10 * LaunchApplication.getInstance().getApplicationContext()
				.getResources().getDisplayMetrics().density) + 0.5f);
		if(holder.titleText != null) holder.titleText.setPadding(0, padding, 0, 0);
		if(holder.subtitleText != null) holder.subtitleText.setPadding(0, padding, 0, 0);
		if(holder.detailsView != null) holder.detailsView.setPadding(0, padding, 0, 0);
		if(holder.footerView != null) holder.footerView.setPadding(0, padding, 0, 0);
	}

	/**
	 * fontType is ignored, so every font type maps to the Source Sans Pro family; only bold,
	 * italic and useDefault reach the loader.
	 */
	@Override
	public FontSpec getTypeface(int fontType, boolean bold, boolean italic, boolean useDefault) 
	{ return FontLoader.load(FontFamily.SOURCE_SANS_PRO.id, bold, italic, useDefault); }

	@Override
	public String getFontName(boolean bold, boolean italic)
	{
		// useDefault is false here, so a missing variant can make load return null, which this
		// method passes on as a null name.
		FontSpec font = FontLoader.load(
				FontFamily.SOURCE_SANS_PRO.id, bold, italic, false);
		return font != null ? font.name : null;
	}

	@Override
	public void onBindFlashcard(Context context, FlashcardViewHolder holder,
			Flashcard card, Dictionary d, CardViewMode viewMode, int position,
			View.OnClickListener listener) 
	{
		super.onBindFlashcard(context, holder, card, d, viewMode, position, listener);
		// The flashcard holder is handed to applyPadding, so it has to be an ItemViewHolder;
		// padding runs after the base bind so it is not overwritten.
		applyPadding(holder);
	}

	@Override
	public void bindSearchItem(ItemViewHolder holder, WordItem item, Context ctx,
			DictionarySession session, ItemViewFactory factory, CharSequence textToFind,
			CharSequence category) 
	{
		super.bindSearchItem(holder, item, ctx, session, factory, textToFind, category);
		applyPadding(holder);
	}

	@Override
	public void bindListItem(ItemViewHolder holder, WordItem item, GridItemOptions options) 
	{
		super.bindListItem(holder, item, options);
		applyPadding(holder);
	}

	@Override
	public void bindItemDetails(ItemViewHolder holder, WordItem item,
			ItemViewFactory factory, Dictionary d) 
	{
		super.bindItemDetails(holder, item, factory, d);
		applyPadding(holder);
	}

	@Override
	public void bindItemFooter(ItemViewHolder holder, WordItem item,
			ItemViewFactory factory, Dictionary d) 
	{
		super.bindItemFooter(holder, item, factory, d);
		applyPadding(holder);
	}
}
