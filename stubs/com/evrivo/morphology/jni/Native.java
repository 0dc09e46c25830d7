// Stand-in for the native morphology engine: the word forms of one language, read from the
// dictionary data file's morphology section (lines "base<TAB>form form ...").
package com.evrivo.morphology.jni;

import com.evrivo.jni.engine.DictionaryData;
import com.evrivo.morphobase.MorphoBaseInfo;
import com.evrivo.morphology.MorphologyWordForm;
import com.evrivo.wrappers.engine.JNIEngine;

import java.util.List;
import java.util.Map;

public final class Native
{
	private final Map<String, List<String[]>> table;
	private final MorphoBaseInfo info;

	private Native(Map<String, List<String[]>> table, MorphoBaseInfo info)
	{
		this.table = table;
		this.info = info;
	}

	/** The morphology of that language (engine code) in the opened file, or null when it has none. */
	public static Native open(JNIEngine engine, int languageCode)
	{
		final Map<String, List<String[]>> table = engine.isOpen() ? engine.jni.data.morphology.get(languageCode) : null;
		return table == null ? null : new Native(table, new MorphoBaseInfo(languageCode, engine.jni.data.morphologyTitles.get(languageCode)));
	}

	public MorphoBaseInfo getInfo()
	{
		return info;
	}

	/** [form, Short type, ...]: type 0 = base form, 1 = another form; null for an unknown word. */
	public Object[] pairs(String word)
	{
		return DictionaryData.formPairs(table, word);
	}

	public Map<String, List<String[]>> table()
	{
		return table;
	}

	/** The base forms of the word (tag "base") and their other forms (tag ""); null for an unknown word. */
	public MorphologyWordForm[] findForms(String word)
	{
		final Object[] pairs = pairs(word);
		if (pairs == null)
			return null;
		final MorphologyWordForm[] forms = new MorphologyWordForm[pairs.length / 2];
		for (int i = 0; i < forms.length; i++)
		{
			forms[i] = new MorphologyWordForm();
			forms[i].form = (String) pairs[i * 2];
			forms[i].tags = new String[] {((Short) pairs[i * 2 + 1]) == 0 ? "base" : ""};
		}
		return forms;
	}
}
