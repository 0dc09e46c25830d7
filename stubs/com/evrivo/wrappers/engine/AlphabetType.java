// Stand-in for the native dictionary engine's alphabet types: the script a text or a word list is
// written in, found from its letters.
package com.evrivo.wrappers.engine;

public enum AlphabetType
{
	UNKNOWN(0), LATIN(1), CYRILLIC(2), GREEK(3), ARABIC(4), HEBREW(5), CHINESE(6), JAPANESE(7), KOREAN(8), THAI(9);

	public final int value;

	AlphabetType(int value)
	{
		this.value = value;
	}

	public static AlphabetType fromValue(int value)
	{
		for (AlphabetType t : values())
			if (t.value == value)
				return t;
		return UNKNOWN;
	}

	/** The script most letters of the text are written in. */
	public static AlphabetType of(String text)
	{
		final int[] counts = new int[values().length];
		for (int i = 0; text != null && i < text.length(); i++)
			if (Character.isLetter(text.charAt(i)))
				counts[ofLetter(text.charAt(i)).ordinal()]++;
		int best = 0;
		for (int i = 1; i < counts.length; i++)
			if (counts[i] > counts[best])
				best = i;
		return values()[best];
	}

	private static AlphabetType ofLetter(char c)
	{
		switch (Character.UnicodeScript.of(c))
		{
			case LATIN: return LATIN;
			case CYRILLIC: return CYRILLIC;
			case GREEK: return GREEK;
			case ARABIC: return ARABIC;
			case HEBREW: return HEBREW;
			case HAN: return CHINESE;
			case HIRAGANA: case KATAKANA: return JAPANESE;
			case HANGUL: return KOREAN;
			case THAI: return THAI;
			default: return UNKNOWN;
		}
	}
}
