// Stand-in for the native dictionary engine's dictionary information: the texts the data file gives
// per language (info lines: 2 = language name, 4 = dictionary name, 12 = provider, ...) and its
// languages.
package com.evrivo.wrappers.engine;

import com.evrivo.core.Language;
import com.evrivo.dictionaries.util.DictionaryUtils;
import com.evrivo.jni.engine.DictionaryData;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public final class EngineInfo
{
	private final JNIEngine engine;

	EngineInfo(JNIEngine engine)
	{
		this.engine = engine;
	}

	/**
	 * Text of that key in the language (a language id or an engine code), else in the current
	 * localization, else in any language; null when the data has none.
	 */
	static String text(Map<String, String> texts, int language, int key, int localization)
	{
		String any = null;
		for (Map.Entry<String, String> t : texts.entrySet())
		{
			final String[] k = t.getKey().split("/");
			if (Integer.parseInt(k[1]) != key)
				continue;
			final int code = Integer.parseInt(k[0]);
			if (code == language || DictionaryUtils.toId(code) == language)
				return t.getValue();
			if (code == localization || any == null)
				any = t.getValue();
		}
		return any;
	}

	public String getString(int language, int key)
	{
		return text(engine.jni.data.info, language, key, engine.jni.currentLocalization());
	}

	public String getProvidedBy(Language language, int key)
	{
		return getString(language == null ? -1 : DictionaryData.code(language.code), key);
	}

	/** Source language code of the first dictionary list. */
	public int getSourceLanguage()
	{
		return firstDictionaryList() == null ? 0 : firstDictionaryList().getLanguageFrom();
	}

	public int getTargetLanguage()
	{
		return firstDictionaryList() == null ? 0 : firstDictionaryList().getLanguageTo();
	}

	private WordListInfo firstDictionaryList()
	{
		for (int i = 0; i < engine.getListCount(); i++)
			if (engine.getListInfo(i).getType() == JNIEngine.eWordListType.DICTIONARY)
				return engine.getListInfo(i);
		return null;
	}

	/** Language ids of the dictionary's localizations. */
	public List<Integer> getLanguageIds()
	{
		final List<Integer> ids = new ArrayList<Integer>();
		for (int code : engine.jni.data.localizations)
			ids.add(DictionaryUtils.toId(code));
		return ids;
	}
}
