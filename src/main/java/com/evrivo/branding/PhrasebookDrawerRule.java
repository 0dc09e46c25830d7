/*
 * A drawer condition that holds for a WordsActivity when the phrasebook fragment is not shown, by
 * delegating to AlternativePhrasebookBranding.isNotPhrasebook.
 */
package com.evrivo.branding;

import com.torvibex.dictionary.WordsActivity;
import com.evrivo.core.WordsActivityCondition;

final class PhrasebookDrawerRule extends WordsActivityCondition 
{
	/**
	 * The branding argument is ignored; the test uses only the static check.
	 */
	PhrasebookDrawerRule(AlternativePhrasebookBranding branding)
	{}
	
	@Override
	protected final boolean test(WordsActivity activity) 
	{ return AlternativePhrasebookBranding.isNotPhrasebook(activity); }
}
