package com.torvibex.dictionary;

import android.content.Intent;
import android.os.Bundle;

import com.evrivo.dictionaries.Callback;
import com.evrivo.dictionaries.DrawerItemType;
import com.evrivo.dictionaries.ProductNavigator;
import com.evrivo.dictionaries.data.DictionaryState;

/**
 * Finishes WordsActivity's creation, at once or after the splash. A plain start (launcher, no
 * saved state, not forced, no navigation) opens the current product's word list as if navigated
 * to it, or the catalog when there is no current product. When no word list was built another
 * screen has been opened instead, and the activity is closed.
 */
final class OnCreateCallback implements Callback<Boolean, Void> {
	private final WordsActivity activity;
	private final Bundle savedInstanceState;

	OnCreateCallback(WordsActivity activity, Bundle savedInstanceState) {
		this.activity = activity;
		this.savedInstanceState = savedInstanceState;
	}

	@Override
	public Void call(Boolean openCatalog) {
		final Intent intent = activity.getIntent();
		final boolean plainStart = savedInstanceState == null && !intent.hasExtra("force")
				&& !ProductNavigator.isNavigationIntent(intent);
		boolean shown = WordsActivity.completeCreate(activity, savedInstanceState, openCatalog);
		if (!shown && plainStart && !activity.isFinishing()) {
			if (LaunchApplication.getCurrentProduct() != null) {
				intent.putExtra("force", true);
				shown = WordsActivity.completeCreate(activity, savedInstanceState, openCatalog);
			} else {
				ProductNavigator.navigate(null, activity, DrawerItemType.FIND_DICTIONARY_STATE, DictionaryState.ALL);
			}
		}
		if (!shown) {
			activity.finish();
		}
		return null;
	}
}
