package com.evrivo.core;

import android.content.Context;

import com.evrivo.dictionaries.data.AssetType;
import com.evrivo.dictionaries.data.ProductInfo;
import com.evrivo.dictionaries.data.DownloadInfo;
import com.evrivo.wrappers.engine.JNIEngine;

import java.io.IOException;
import java.io.InputStream;

/**
 * Opens a product's dictionary data into an engine, and tells whether a product has a word base
 * (morphology).
 */
public final class WordBaseUtils
{
	private WordBaseUtils()
	{
	}

	/**
	 * Opens the package (null: the product's base package, the demo one when demo is set and
	 * present) into the engine. False when there is no package or the engine refuses the data.
	 */
	public static boolean open(Context context, ProductInfo product, boolean demo, DownloadInfo location, JNIEngine engine) throws IOException
	{
		final DownloadInfo info = location != null ? location : product.getBasePackage(demo);
		if (info == null)
			return false;
		final InputStream in = info.open();
		try
		{
			synchronized (engine) {
				return engine.open(in) == 0 && engine.isOpen();
			}
		}
		finally
		{
			in.close();
		}
	}

	/** The product has an installed morphology package. */
	public static boolean hasWordBase(ProductInfo product)
	{
		for (DownloadInfo info : product.getPackages(true))
		{
			if (info.hasType(AssetType.MORPHO))
				return true;
		}
		return false;
	}
}
