package com.evrivo.core;

import com.evrivo.morphology.MorphologyWordForm;

/** Builds WordForms and finds the headword of the first form the current list holds. */
public final class WordFormsFactory
{
	private WordFormsFactory()
	{
	}

	public static WordForms create(String word, Dictionary dictionary, MorphologyWordForm[] forms)
	{
		final WordForms result = new WordForms(word, forms);
		if (forms != null)
		{
			for (MorphologyWordForm form : forms)
			{
				final int index = dictionary.findHeadwordIndex(form.form);
				if (index >= 0)
				{
					result.headwordIndex = index;
					break;
				}
			}
		}
		return result;
	}
}
