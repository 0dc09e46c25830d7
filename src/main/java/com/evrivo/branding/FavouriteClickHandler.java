/*
 * Decides what a click on an article link does, and returns true when the caller should also
 * select the item. A null item, a negative local index, a folder or an auxiliary item gives true
 * and opens nothing. On tablets the article is shown in the fragment and false is returned. On
 * phones the article opens in a second translation activity, unless this fragment was itself
 * opened that way.
 */
package com.evrivo.branding;

import android.os.Bundle;

import com.torvibex.dictionary.TranslationFragment;
import com.evrivo.core.WordItem;
import com.evrivo.dictionaries.DrawerUtils;
import com.evrivo.dictionaries.TranslationAction;
import com.evrivo.dictionaries.util.DeviceUtils;

final class FavouriteClickHandler implements TranslationAction {
	final WordItem item;
	final CollocationsBranding owner;
	final TranslationFragment fragment;

	FavouriteClickHandler(CollocationsBranding owner, WordItem item,
			TranslationFragment fragment) {
		this.owner = owner;
		this.item = item;
		this.fragment = fragment;
	}

	@Override
	public final boolean perform() {
		boolean handled = false;
		if (item == null || item.getLocalIndex() < 0 || WordItem.isFolder(item) || item.isAuxiliary())
			handled = true;
		else
			if (DeviceUtils.isTablet()) {
				fragment.showArticle(item);
			} else {
				boolean comingFromSecondActivity = false;
				boolean showOnSecondCard = false;
				// Missing arguments or a missing flags bundle count as not coming from the second
				// activity.
				if (fragment.getArguments() != null && fragment.getArguments().getBundle("flags") != null)
					comingFromSecondActivity = fragment.getArguments().getBundle("flags").getBoolean("extra_second_translation_activity", false);

				if (!comingFromSecondActivity) {
					Bundle translationParams = new Bundle();
					Bundle flags = new Bundle();
					flags.putBoolean("flag_no_actions", true);
					flags.putBoolean("flag_no_swipe_no_running_heads", true);
					showOnSecondCard = true;
					// Sets the key that the check above reads, so the new article's screen carries
					// it in its flags bundle.
					flags.putBoolean("extra_second_translation_activity", showOnSecondCard);
					translationParams.putBundle("flags", flags);
					DrawerUtils.openArticle(fragment.getActivity(), DrawerUtils.createArticleIntent(item.getReference(), translationParams));
				} else {
					handled = true;
				}
			}

		return handled;
	}
}
