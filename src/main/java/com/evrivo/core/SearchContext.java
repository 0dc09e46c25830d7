package com.evrivo.core;

import com.evrivo.dictionaries.util.DictionaryUtils;
import com.evrivo.wrappers.engine.JNIEngine;
import com.evrivo.wrappers.engine.WordListInfo;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

/**
 * What a look-up searches: the session's dictionary and its main and extra lists.
 */
public final class SearchContext
{
	private final Dictionary dictionary;
	private final DictionaryConfig config;
	private final int dictionaryId;

	public SearchContext(Dictionary dictionary, DictionaryConfig config)
	{
		this.dictionary = dictionary;
		this.config = config;
		final JNIEngine engine = dictionary.getEngine();
		synchronized (engine) {
			// The id Dictionary gives its items (WordItem.getDictionaryId).
			this.dictionaryId = DictionaryUtils.toId(engine.jni.getDictionaryID(engine.jni.getId()));
		}
	}

	public Dictionary getDictionary()
	{
		return dictionary;
	}

	/** The dictionary when the lexic belongs to it, else null. */
	public Dictionary findDictionary(WordItem.Lexic lexic)
	{
		return lexic != null && lexic.dictionaryId == dictionaryId ? dictionary : null;
	}

	public Collection<Integer> getMainLists()
	{
		return config.getMainLists();
	}

	public Collection<Integer> getExtraLists()
	{
		return config.getAdditionalLists();
	}

	/** Main and extra lists. */
	public Iterable<Integer> getWordlists()
	{
		final List<Integer> result = new ArrayList<Integer>(config.getMainLists());
		result.addAll(config.getAdditionalLists());
		return result;
	}

	/** The lists (main, then extra) whose source language has that engine code. */
	public List<Integer> getWordlistsFor(int languageCode)
	{
		final List<Integer> result = new ArrayList<Integer>();
		for (Integer list : getWordlists())
		{
			final WordListInfo info = dictionary.listAt(list);
			if (info.getLanguageFrom() == languageCode)
				result.add(list);
		}
		return result;
	}

	/** The current product is a phrasebook. */
	public boolean isPhrasebook()
	{
		return ProductKind.getCurrent() == ProductKind.PHRASEBOOK;
	}

	/** The search also covers extra lists. */
	public boolean isExtended()
	{
		return !config.getAdditionalLists().isEmpty();
	}
}
