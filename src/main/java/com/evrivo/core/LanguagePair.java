/*
 * Pairs two Language constants, either of which is null when its id or code is unknown. Equality
 * and hashing compare those constants, so DictionaryConfig can match list directions with equals.
 */
package com.evrivo.core;

import android.text.TextUtils;

/**
 * A translation direction: source and target language.
 */
public class LanguagePair
{
	private final Language from;
	private final Language to;

	public LanguagePair(Language from, Language to)
	{
		this.from = from;
		this.to = to;
	}

	public LanguagePair(int fromId, int toId)
	{
		this(Language.fromId(fromId), Language.fromId(toId));
	}

	/**
	 * The engine's mixed-list languages: two ISO codes, e.g. "en-de", "en de" or "ende".
	 */
	public LanguagePair(String mixedCodes)
	{
		this(Language.fromCode(codeAt(mixedCodes, true)), Language.fromCode(codeAt(mixedCodes, false)));
	}

	private static String codeAt(String mixedCodes, boolean first)
	{
		// Non-letters are dropped, so "en-de" and "en de" both become "ende", giving "en" from the
		// front and "de" from the back.
		final String letters = mixedCodes == null ? "" : mixedCodes.replaceAll("[^A-Za-z]", "");
		// With fewer than four letters, both codes are null, and fromCode(null) then gives null
		// for both sides.
		if (letters.length() < 4)
			return null;
		return first ? letters.substring(0, 2) : letters.substring(letters.length() - 2);
	}

	public Language getFrom()
	{
		return from;
	}

	public Language getTo()
	{
		return to;
	}

	public String getDisplayName()
	{
		return (from != null ? from.displayName : "?") + " - " + (to != null ? to.displayName : "?");
	}

	@Override
	public boolean equals(Object o)
	{
		if (this == o)
			return true;
		if (!(o instanceof LanguagePair))
			return false;
		final LanguagePair other = (LanguagePair) o;
		// Enum constants are single instances, so == is enough; two unknown sides also compare
		// equal.
		return from == other.from && to == other.to;
	}

	@Override
	public int hashCode()
	{
		return (from != null ? from.hashCode() * 31 : 0) + (to != null ? to.hashCode() : 0);
	}

	@Override
	public String toString()
	{
		return (from != null ? from.code : "?") + "-" + (to != null ? to.code : "?");
	}
}
