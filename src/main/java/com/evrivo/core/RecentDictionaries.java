/*
 * Static fields mirror the preference keys. load replaces every field from the preferences, and
 * save writes them all back. setDirection and setWordIndex change only the in-memory value until
 * the next save, while the setters taking a Context write their one key at once. All methods
 * synchronize on the class, so readers never see a half-applied load.
 */
package com.evrivo.core;

import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;

import com.evrivo.dictionaries.data.ProductInfo;
import com.evrivo.search.SearchMode;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * The launch state kept between starts, in SharedPreferences "recent_dictionaries": the list
 * (direction) last used, the word and entry index to show, the search mode, and the products
 * opened recently (newest first). load() reads it, save() writes it; the setters taking a
 * Context write at once.
 */
public final class RecentDictionaries
{
	private static final String PREFS = "recent_dictionaries";
	private static final String KEY_DIRECTION = "direction";
	private static final String KEY_WORD_INDEX = "word_index";
	private static final String KEY_WORD = "word";
	private static final String KEY_SEARCH_MODE = "search_mode";
	private static final String KEY_PRODUCTS = "products";

	/**
	 * -1 stands for "no direction recorded", the same default load uses when the key is absent.
	 */
	private static int direction = -1;
	private static Integer wordIndex;
	private static String word;
	private static SearchMode searchMode;
	private static final List<String> products = new ArrayList<String>();

	private RecentDictionaries()
	{
	}

	private static SharedPreferences prefs(Context context)
	{
		return context.getApplicationContext().getSharedPreferences(PREFS, Context.MODE_PRIVATE);
	}

	public static synchronized void load(Context context)
	{
		final SharedPreferences prefs = prefs(context);
		direction = prefs.getInt(KEY_DIRECTION, -1);
		// The key's presence is what encodes null, so a stored index round-trips as its int and a
		// removed one as null. save mirrors this with remove.
		wordIndex = prefs.contains(KEY_WORD_INDEX) ? Integer.valueOf(prefs.getInt(KEY_WORD_INDEX, -1)) : null;
		word = prefs.getString(KEY_WORD, null);
		final String mode = prefs.getString(KEY_SEARCH_MODE, null);
		// SearchMode.valueOf throws IllegalArgumentException when the stored name is not one of
		// the enum's constants.
		searchMode = mode != null ? SearchMode.valueOf(mode) : null;
		products.clear();
		final String ids = prefs.getString(KEY_PRODUCTS, "");
		// Without the length check, splitting "" would yield one empty id. "b,a" becomes [b, a],
		// keeping newest-first order.
		if (ids.length() > 0)
			products.addAll(Arrays.asList(ids.split(",")));
	}

	public static synchronized void save(Context context)
	{
		final SharedPreferences.Editor editor = prefs(context).edit();
		editor.putInt(KEY_DIRECTION, direction);
		if (wordIndex != null)
			editor.putInt(KEY_WORD_INDEX, wordIndex);
		else
			editor.remove(KEY_WORD_INDEX);
		editor.putString(KEY_WORD, word);
		// On Android, putString with null removes the key, so a null mode is read back as null.
		editor.putString(KEY_SEARCH_MODE, searchMode != null ? searchMode.name() : null);
		editor.putString(KEY_PRODUCTS, TextUtils.join(",", products));
		// apply commits to memory at once and writes to disk in the background.
		editor.apply();
	}

	/** The list (direction) last used; -1 when none is recorded. */
	public static synchronized int getDirection()
	{
		return direction;
	}

	public static synchronized void setDirection(int list)
	{
		direction = list;
	}

	/** The entry index to show, or null. */
	public static synchronized Integer getWordIndex()
	{
		return wordIndex;
	}

	public static synchronized void setWordIndex(Integer index)
	{
		wordIndex = index;
	}

	public static synchronized String getWord()
	{
		return word;
	}

	public static synchronized void setWord(Context context, String text)
	{
		word = text;
		prefs(context).edit().putString(KEY_WORD, text).apply();
	}

	public static synchronized SearchMode getSearchMode(Context context)
	{
		// Rereads the preference rather than trusting the cached field, so the result follows the
		// last write even if load was never called.
		final String mode = prefs(context).getString(KEY_SEARCH_MODE, null);
		searchMode = mode != null ? SearchMode.valueOf(mode) : null;
		return searchMode;
	}

	public static synchronized void setSearchMode(Context context, SearchMode mode)
	{
		searchMode = mode;
		prefs(context).edit().putString(KEY_SEARCH_MODE, mode != null ? mode.name() : null).apply();
	}

	/** Product ids opened recently, newest first. */
	public static synchronized List<String> getProducts()
	{
		// A copy, so callers cannot change the internal list or iterate it while it is being
		// modified.
		return new ArrayList<String>(products);
	}

	public static synchronized void add(Context context, ProductInfo product)
	{
		// Removing first keeps ids unique and moves a reopened product to the front: [b, a] plus a
		// gives [a, b].
		products.remove(product.id);
		products.add(0, product.id);
		prefs(context).edit().putString(KEY_PRODUCTS, TextUtils.join(",", products)).apply();
	}

	public static synchronized void remove(Context context, ProductInfo product)
	{
		products.remove(product.id);
		prefs(context).edit().putString(KEY_PRODUCTS, TextUtils.join(",", products)).apply();
	}
}
