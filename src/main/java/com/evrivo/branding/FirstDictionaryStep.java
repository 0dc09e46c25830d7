/*
 * A wizard step that takes the first list of type DICTIONARY_FOR_SEARCH and records it as the
 * direction in RecentDictionaries. When there is no such list it returns without recording
 * anything, and listIndexes keeps the lookup result.
 */
package com.evrivo.branding;

import com.evrivo.core.DictionaryStep;
import com.evrivo.core.DictionaryWizard;
import com.evrivo.core.RecentDictionaries;
import com.evrivo.wrappers.engine.JNIEngine;

final class FirstDictionaryStep extends DictionaryStep {

	public FirstDictionaryStep(DictionaryWizard wizard) {
		super(wizard);
	}

	@Override
	protected final void load() {
		listIndexes = wordLists.getListsOfType(JNIEngine.eWordListType.DICTIONARY_FOR_SEARCH);
		if (listIndexes == null || listIndexes.isEmpty())
			return;
		int dictionaryId = listIndexes.get(0);
		RecentDictionaries.setDirection(dictionaryId);
	}
}
