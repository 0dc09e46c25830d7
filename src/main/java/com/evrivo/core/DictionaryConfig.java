package com.evrivo.core;

import com.evrivo.dictionaries.util.DictionaryUtils;
import com.evrivo.wrappers.engine.JNIEngine;
import com.evrivo.wrappers.engine.WordListInfo;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * The roles of an opened engine's lists, read once from its list infos: main (DICTIONARY) lists,
 * additional lists (lists with entries of their own that are not main lists), default and reverse
 * list, and the lists of each type.
 */
public final class DictionaryConfig
{
	private final List<Integer> mainLists = new ArrayList<Integer>();
	private final List<Integer> additionalLists = new ArrayList<Integer>();
	private final List<Integer> frontCardLists = new ArrayList<Integer>();
	private final List<Integer> backCardLists = new ArrayList<Integer>();
	private final List<JNIEngine.eWordListType> types = new ArrayList<JNIEngine.eWordListType>();
	private final List<LanguagePair> pairs = new ArrayList<LanguagePair>();
	private final Map<String, MetadataExtension> metadataExtensions = new HashMap<String, MetadataExtension>();

	public DictionaryConfig(JNIEngine engine)
	{
		synchronized (engine) {
			final int count = engine.getListCount();
			for (int i = 0; i < count; i++)
			{
				final WordListInfo info = engine.getListInfo(i);
				final JNIEngine.eWordListType type = info.getType();
				types.add(type);
				pairs.add(new LanguagePair(DictionaryUtils.toId(info.getLanguageFrom()), DictionaryUtils.toId(info.getLanguageTo())));
				if (type == JNIEngine.eWordListType.DICTIONARY)
				{
					mainLists.add(i);
				}
				else if (type != JNIEngine.eWordListType.REGULAR_SEARCH && type != JNIEngine.eWordListType.CUSTOM
						&& type != JNIEngine.eWordListType.FULL_TEXT_AUXILIARY
						&& type != JNIEngine.eWordListType.MORPHOLOGY_BASE_FORM
						&& type != JNIEngine.eWordListType.MORPHOLOGY_INFLECTION_FORM)
				{
					additionalLists.add(i);
				}
			}
		}
	}

	public List<Integer> getMainLists()
	{
		return mainLists;
	}

	public List<Integer> getAdditionalLists()
	{
		return additionalLists;
	}

	/** The first main list of that direction, or null. */
	public Integer findListForPair(LanguagePair pair)
	{
		for (Integer list : mainLists)
		{
			if (pairs.get(list).equals(pair))
				return list;
		}
		return null;
	}

	public boolean hasCards()
	{
		return !frontCardLists.isEmpty() && !backCardLists.isEmpty();
	}

	public Collection<Integer> getFrontCardLists()
	{
		return frontCardLists;
	}

	public Collection<Integer> getBackCardLists()
	{
		return backCardLists;
	}

	/** The first main list; 0 when there is none. */
	public int getDefaultList()
	{
		return mainLists.isEmpty() ? 0 : mainLists.get(0);
	}

	/** The main list running opposite to the default list; the default list when there is none. */
	public int getReverseList()
	{
		final int defaultList = getDefaultList();
		if (defaultList < pairs.size())
		{
			final LanguagePair pair = pairs.get(defaultList);
			final LanguagePair reverse = new LanguagePair(pair.getTo(), pair.getFrom());
			final Integer list = findListForPair(reverse);
			if (list != null)
				return list;
		}
		return defaultList;
	}

	public Map<String, MetadataExtension> getMetadataExtensions()
	{
		return metadataExtensions;
	}

	public List<Integer> getListsOfType(JNIEngine.eWordListType type)
	{
		final List<Integer> result = new ArrayList<Integer>();
		for (int i = 0; i < types.size(); i++)
		{
			if (types.get(i) == type)
				result.add(i);
		}
		return result;
	}
}
