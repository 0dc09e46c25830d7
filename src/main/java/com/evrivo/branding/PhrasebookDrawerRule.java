package com.evrivo.branding;

import com.torvibex.dictionary.WordsActivity;
import com.evrivo.core.ActivitySearchIndexSpec;

final class PhrasebookDrawerRule extends ActivitySearchIndexSpec 
{
	PhrasebookDrawerRule(PhrasebookBranding2 branding)
	{}
	
	/**
	 * Applies only to activities outside phrasebook mode.
	 */
	@Override
	protected final boolean appliesTo(WordsActivity activity) 
	{ return PhrasebookBranding2.isNotPhrasebook(activity); }
}
