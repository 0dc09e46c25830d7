package com.evrivo.core;

import java.util.List;

/** One setup step of a DictionaryWizard; load() does its work over the wizard's lists. */
public abstract class DictionaryStep
{
	protected final DictionaryWizard wizard;
	protected final DictionaryConfig wordLists;
	protected List<Integer> listIndexes;

	protected DictionaryStep(DictionaryWizard wizard)
	{
		this.wizard = wizard;
		this.wordLists = wizard.getWordLists();
	}

	protected abstract void load();
}
