package com.evrivo.core;

import com.evrivo.morphology.MorphologyWordForm;

/** Word forms of a looked-up word and the headword index of its base form (-1 none). */
public final class WordForms
{
	public final String word;
	public final MorphologyWordForm[] forms;
	public int headwordIndex = -1;

	public WordForms(String word, MorphologyWordForm[] forms)
	{
		this.word = word;
		this.forms = forms;
	}
}
