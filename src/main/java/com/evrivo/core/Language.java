package com.evrivo.core;

import java.util.Locale;

/**
 * The languages a dictionary can hold; one instance per id, so instances compare with ==.
 */
public enum Language
{
	English(1, "en", "English"),
	German(2, "de", "Deutsch"),
	French(3, "fr", "Français"),
	Spanish(4, "es", "Español"),
	Italian(5, "it", "Italiano"),
	Dutch(6, "nl", "Nederlands"),
	Russian(7, "ru", "Русский"),
	Polish(8, "pl", "Polski"),
	Portuguese(9, "pt", "Português"),
	Czech(10, "cs", "Čeština"),
	Swedish(11, "sv", "Svenska"),
	Danish(12, "da", "Dansk"),
	Norwegian(13, "no", "Norsk"),
	Finnish(14, "fi", "Suomi"),
	Turkish(15, "tr", "Türkçe"),
	Greek(16, "el", "Ελληνικά"),
	Hungarian(17, "hu", "Magyar"),
	Ukrainian(18, "uk", "Українська"),
	Chinese(19, "zh", "中文"),
	Japanese(20, "ja", "日本語"),
	Korean(21, "ko", "한국어"),
	Arabic(22, "ar", "العربية"),
	Hebrew(23, "he", "עברית"),
	Persian(24, "fa", "فارسی"),
	Latin(25, "la", "Latina");

	public final int id;
	public final String code;
	public final String displayName;

	Language(int id, String code, String displayName)
	{
		this.id = id;
		this.code = code;
		this.displayName = displayName;
	}

	public String getName()
	{
		return displayName;
	}

	/** null when no language has that ISO 639-1 code. */
	public static Language fromCode(String code)
	{
		if (code != null)
		{
			final String c = code.trim().toLowerCase(Locale.ROOT);
			for (Language l : values())
			{
				if (l.code.equals(c))
					return l;
			}
		}
		return null;
	}

	/** null when no language has that id. */
	public static Language fromId(int id)
	{
		for (Language l : values())
		{
			if (l.id == id)
				return l;
		}
		return null;
	}

	/** The user interface language: the device locale's language, English when not one of ours. */
	public static Language getCurrent()
	{
		final Language l = fromCode(Locale.getDefault().getLanguage());
		return l != null ? l : English;
	}

	public static int getUiLanguageId()
	{
		return getCurrent().id;
	}
}
