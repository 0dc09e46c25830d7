package com.torvibex.dictionary;

import com.evrivo.core.WordItem;
import com.evrivo.search.action.ActionInfo;
import com.evrivo.search.action.SearchAction;

/** Told by the favourites dialog which favourite was picked: its article is opened. */
public final class FavoritesDialogListener {
	private final WordsActivity activity;

	FavoritesDialogListener(WordsActivity activity) {
		this.activity = activity;
	}

	public void onItemSelected(WordItem item) {
		if (activity.wordsFragment != null && activity.dictionarySession != null) {
			new ActionInfo(activity.wordsFragment, activity, activity.dictionarySession).perform(SearchAction.ITEM_CLICK, item);
		}
	}
}
