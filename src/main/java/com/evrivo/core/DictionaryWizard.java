package com.evrivo.core;

/** Runs setup steps over an open dictionary's lists. */
public final class DictionaryWizard
{
	private final DictionaryConfig wordLists;

	public DictionaryWizard(DictionaryConfig wordLists)
	{
		this.wordLists = wordLists;
	}

	public DictionaryConfig getWordLists()
	{
		return wordLists;
	}

	public void run(DictionaryStep... steps)
	{
		for (DictionaryStep step : steps)
			step.load();
	}
}
