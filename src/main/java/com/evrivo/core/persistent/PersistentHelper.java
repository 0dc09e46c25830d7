package com.evrivo.core.persistent;

/**
 * Preference keys per page: the default page uses the bare key (as a brand with one page does),
 * page p the key with "_p" appended.
 */
public final class PersistentHelper
{
	private PersistentHelper()
	{
	}

	public static String getDefaultKey(String key)
	{
		return key;
	}

	public static String getKey(String key, int page)
	{
		return key + "_" + page;
	}
}
