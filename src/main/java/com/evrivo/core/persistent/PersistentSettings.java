/*
 * Wraps one editor of a private SharedPreferences file. put() only stages string values in it, and
 * nothing is stored until apply() writes them in the background.
 */
package com.evrivo.core.persistent;

import android.content.Context;
import android.content.SharedPreferences;

/** Settings edited in one go and stored by apply(). */
public final class PersistentSettings
{
	private final SharedPreferences.Editor editor;

	public PersistentSettings(Context context, String name)
	{
		editor = context.getSharedPreferences(name, Context.MODE_PRIVATE).edit();
	}

	public PersistentSettings put(String key, String value)
	{
		editor.putString(key, value);
		return this;
	}

	public void apply()
	{
		editor.apply();
	}
}
