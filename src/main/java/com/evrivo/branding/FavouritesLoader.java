/*
 * Background thread that parses the favourites/TopicSearch.xml asset with a SAX parser, using the
 * handler that CollocationsBranding builds for the callback's dictionary. Any exception is logged
 * and reported as onFinished(false); otherwise onFinished(true) follows. In both cases the finally
 * block first releases the dictionary's resources and closes the stream.
 */
package com.evrivo.branding;

import android.content.Context;
import android.content.res.AssetManager;

import com.evrivo.core.Dictionary;

import java.io.InputStream;

import javax.xml.parsers.SAXParser;
import javax.xml.parsers.SAXParserFactory;

import org.xml.sax.helpers.DefaultHandler;

final class FavouritesLoader extends Thread {
	final FavouritesImport callback;
	final CollocationsBranding owner;

	FavouritesLoader(CollocationsBranding owner, FavouritesImport callback) {
		this.owner = owner;
		this.callback = callback;
	}

	@Override
	public final void run() {
		long start = System.currentTimeMillis();
		Context c = callback.getContext();
		Dictionary dictionary = callback.getDictionary();

		InputStream is = null;
		try {
			is = c.getAssets().open("favourites/TopicSearch.xml", AssetManager.ACCESS_BUFFER);
			SAXParserFactory factory = SAXParserFactory.newInstance();
			SAXParser parser = factory.newSAXParser();

			DefaultHandler handler = owner.createFavouritesHandler(callback, dictionary);
			parser.parse(is, handler);

		} catch (Exception e) {
			e.printStackTrace();
			callback.onFinished(false);
			return;
		} finally {
			// This runs before either onFinished call, so the callback is told only after the
			// dictionary is released.
			callback.getDictionary().releaseResources();
			if (is != null)
				try {
					is.close();
				} catch (Exception e) {}
		}
		callback.onFinished(true);

		long end = System.currentTimeMillis();
		// Whole seconds; integer division drops the remainder.
		long elapsed = (end - start) / 1000;
		StringBuilder msg = new StringBuilder().append(hashCode()).append("|\t");
		msg.append("END load favourites elapsed:").append(elapsed).append("s");
	}
}
