// Stand-in for the morphology base's description: its language (engine code) and its title per
// interface language, from the dictionary data file's morphology section (@title lines).
package com.evrivo.morphobase;

import com.evrivo.dictionaries.util.DictionaryUtils;
import com.evrivo.info.SoftwareInfo;

import java.util.LinkedHashMap;
import java.util.Map;

public final class MorphoBaseInfo implements SoftwareInfo
{
	private final int languageCode;
	private final Map<Integer, String> titles = new LinkedHashMap<Integer, String>();

	/** titles: interface language (engine code) -> title */
	public MorphoBaseInfo(int languageCode, Map<Integer, String> titles)
	{
		this.languageCode = languageCode;
		if (titles != null)
			for (Map.Entry<Integer, String> t : titles.entrySet())
				this.titles.put(DictionaryUtils.toId(t.getKey()), t.getValue());
	}

	public int getLanguageCode()
	{
		return languageCode;
	}

	/** Title per interface language id. */
	@Override
	public Map<Integer, String> getTitles()
	{
		return titles;
	}
}
