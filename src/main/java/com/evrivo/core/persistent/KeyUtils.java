package com.evrivo.core.persistent;

/** Storage keys made of several parts (e.g. word and index). */
public final class KeyUtils
{
	private KeyUtils()
	{
	}

	public static String join(String[] parts)
	{
		final KeyBuilder builder = new KeyBuilder();
		for (String part : parts)
			builder.append(part);
		return builder.toString();
	}
}
