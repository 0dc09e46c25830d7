package com.evrivo.core.grid;

import android.content.Context;

import com.evrivo.core.Dictionary;

/** How list items are bound: the context, the dictionary they come from and whether their language shows. */
public final class GridItemOptions
{
	public final Context context;
	private final Dictionary dictionary;
	public boolean showLanguage;

	public GridItemOptions(Context context, Dictionary dictionary, boolean showLanguage)
	{
		this.context = context;
		this.dictionary = dictionary;
		this.showLanguage = showLanguage;
	}

	public Dictionary getDictionary()
	{
		return dictionary;
	}
}
