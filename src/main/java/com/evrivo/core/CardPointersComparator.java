package com.evrivo.core;

import com.evrivo.translation.cards.CardPointers;

import java.util.Comparator;

/** Orders card pairs by front list, then by the front entries' headword order in that list. */
public final class CardPointersComparator implements Comparator<CardPointers>
{
	private final Dictionary dictionary;

	public CardPointersComparator(Dictionary dictionary)
	{
		this.dictionary = dictionary;
	}

	@Override
	public int compare(CardPointers a, CardPointers b)
	{
		if (a.frontList != b.frontList)
			return a.frontList < b.frontList ? -1 : 1;
		final DictionaryState state = DictionaryState.save(dictionary);
		dictionary.setCurrentList(a.frontList);
		final int result = dictionary.compareIndices(a.frontIndex, b.frontIndex);
		state.restore();
		return result;
	}
}
