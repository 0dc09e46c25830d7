package com.evrivo.dictionaries.util;

import com.evrivo.core.Language;

/**
 * Engine codes and app language ids. An engine language code is the ISO 639-1 code's ASCII packed
 * big-endian ("en" = 0x656E); a code that names none of our languages (e.g. a dictionary id) is
 * kept as it is.
 */
public final class DictionaryUtils
{
	private DictionaryUtils()
	{
	}

	public static int toId(int engineCode)
	{
		final Language language = Language.fromCode(unpack(engineCode));
		return language != null ? language.id : engineCode;
	}

	/** Language id to engine code; an id of none of our languages is kept as it is. */
	public static int toLanguage(int languageId)
	{
		final Language language = Language.fromId(languageId);
		return language != null ? (language.code.charAt(0) << 8) | language.code.charAt(1) : languageId;
	}

	private static String unpack(int code)
	{
		final StringBuilder sb = new StringBuilder(4);
		for (int shift = 24; shift >= 0; shift -= 8)
		{
			final int c = (code >>> shift) & 0xFF;
			if (c != 0)
				sb.append((char) c);
		}
		return sb.toString();
	}
}
