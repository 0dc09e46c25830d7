package com.evrivo.core.persistent.offer;

import android.app.Activity;

import com.evrivo.dictionaries.PrefsHelper;
import com.torvibex.dictionary.LaunchApplication;

/**
 * Whether the sound-pack download has been offered: the "sound_offered" flag in the "bases"
 * preferences, the same flag ActionBarActivity's offer dialog writes.
 */
public final class OfferStorage
{
	static final String KEY = "sound_offered";

	private OfferStorage()
	{
	}

	public static boolean isOffered()
	{
		return PrefsHelper.getPreferences(LaunchApplication.getInstance(), PrefsHelper.Bases).contains(KEY);
	}

	/** Records that the offer was made. */
	public static void offer(Activity activity)
	{
		PrefsHelper.getPreferences(activity, PrefsHelper.Bases).edit().putBoolean(KEY, true).commit();
	}
}
