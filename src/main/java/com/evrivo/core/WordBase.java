package com.evrivo.core;

import android.content.Context;

import com.evrivo.dictionaries.data.AssetType;
import com.evrivo.dictionaries.data.ProductInfo;
import com.evrivo.dictionaries.data.DownloadInfo;
import com.evrivo.morphology.jni.Native;
import com.evrivo.wrappers.engine.JNIEngine;
import com.evrivo.wrappers.engine.WordListInfo;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

/**
 * A product's word base: the morphology modules of its languages, opened from its morphology
 * package. getHandle() links them for a Dictionary.
 */
public final class WordBase
{
	private final Context context;
	private final ProductInfo product;
	private LinkedMorphology handle;

	public WordBase(Context context, ProductInfo product)
	{
		this.context = context;
		this.product = product;
	}

	/** Opens the morphology package and one module per source language of its main lists. */
	public void load()
	{
		DownloadInfo morpho = null;
		for (DownloadInfo info : product.getPackages(true))
		{
			if (info.hasType(AssetType.MORPHO))
			{
				morpho = info;
				break;
			}
		}
		if (morpho == null)
			return;
		final JNIEngine engine = new JNIEngine();
		try
		{
			if (!WordBaseUtils.open(context, product, false, morpho, engine))
				return;
		}
		catch (IOException e)
		{
			e.printStackTrace();
			return;
		}
		final List<Integer> languages = new ArrayList<Integer>();
		for (int i = 0; i < engine.getListCount(); i++)
		{
			final WordListInfo info = engine.getListInfo(i);
			if (info.getType() == JNIEngine.eWordListType.DICTIONARY && !languages.contains(info.getLanguageFrom()))
				languages.add(info.getLanguageFrom());
		}
		LinkedMorphology next = null;
		for (int i = languages.size() - 1; i >= 0; i--)
		{
			final Native module = Native.open(engine, languages.get(i));
			if (module != null)
				next = new LinkedMorphology(module, next);
		}
		handle = next;
	}

	/** The linked modules, or null before load() or without morphology. */
	public LinkedMorphology getHandle()
	{
		return handle;
	}
}
