package com.evrivo.branding;

import com.torvibex.dictionary.WordsActivity;
import com.evrivo.core.WordsActivityCondition;

final class PhrasebookDrawerRule extends WordsActivityCondition 
{
	PhrasebookDrawerRule(PhrasebookBranding2 branding)
	{}
	
	/**
	 * Applies only to activities outside phrasebook mode.
	 */
	@Override
	protected final boolean test(WordsActivity activity) 
	{ return PhrasebookBranding2.isNotPhrasebook(activity); }
}
