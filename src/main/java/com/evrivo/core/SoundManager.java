/*
 * reload walks the product's installed packages and takes the first sound package that reads
 * without an IOException. It reads the whole stream into memory, hands the bytes to the
 * dictionary, and returns true. A package that fails to read is logged and the next one is tried.
 */
package com.evrivo.core;

import android.util.Log;

import com.evrivo.dictionaries.data.AssetType;
import com.evrivo.dictionaries.data.ProductInfo;
import com.evrivo.dictionaries.data.DownloadInfo;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;

/**
 * The sounds of a session's dictionary: reload() reads the product's installed sound package and
 * hands it to the engine (Dictionary.setSpeexBuffer); false when there is none.
 */
public final class SoundManager
{
	private final DictionarySession session;

	SoundManager(DictionarySession session)
	{
		this.session = session;
	}

	public boolean reload()
	{
		final Dictionary dictionary = session.getDictionary();
		final ProductInfo product = session.getProduct();
		// product is fetched before this check, so it must be non-null whenever a dictionary is
		// present.
		if (dictionary == null)
			return false;
		for (DownloadInfo info : product.getPackages(true))
		{
			if (!info.hasType(AssetType.SOUND))
				continue;
			try
			{
				final InputStream in = info.open();
				try
				{
					final ByteArrayOutputStream out = new ByteArrayOutputStream();
					final byte[] buffer = new byte[8192];
					int n;
					// read returns -1 at end of stream, which ends the copy.
					while ((n = in.read(buffer)) > 0)
						out.write(buffer, 0, n);
					final byte[] data = out.toByteArray();
					dictionary.setSpeexBuffer(data, data.length);
					// The finally block closes the stream before this return takes effect.
					return true;
				}
				finally
				{
					in.close();
				}
			}
			catch (IOException e)
			{
				Log.e("SoundManager", "Cannot read sound package " + info, e);
			}
		}
		// Reached when no package has the sound type or every sound package failed to read.
		return false;
	}
}
