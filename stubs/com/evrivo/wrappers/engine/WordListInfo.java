// Stand-in for the native dictionary engine's word-list description: type, source and target
// language codes and the list's own texts (label lines of the data file).
package com.evrivo.wrappers.engine;

import com.evrivo.jni.engine.DictionaryData.WordList;

public final class WordListInfo
{
	private final WordList list;
	private final JNIEngine engine;

	WordListInfo(WordList list, JNIEngine engine)
	{
		this.list = list;
		this.engine = engine;
	}

	public JNIEngine.eWordListType getType()
	{
		return list.type;
	}

	public int getLanguageFrom()
	{
		return list.from;
	}

	public int getLanguageTo()
	{
		return list.to;
	}

	/** The list's text of that kind (4 = name) in a language (language id or engine code); null if none. */
	public String getWordField(int language, int key)
	{
		return EngineInfo.text(list.labels, language, key, engine.jni.currentLocalization());
	}
}
