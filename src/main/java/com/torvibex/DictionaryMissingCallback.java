package com.torvibex;

import android.content.DialogInterface;

import com.torvibex.dictionary.LaunchApplication;
import com.evrivo.dictionaries.DrawerItemType;
import com.evrivo.dictionaries.PendingAction;
import com.evrivo.dictionaries.ProductNavigator;
import com.evrivo.dictionaries.data.DictionaryState;

/**
 * Answer to the offer of the active, not purchased dictionary: accepting opens its description
 * in the catalog; declining falls back to the dictionary state.
 */
final class DictionaryMissingCallback implements DialogInterface.OnClickListener {
	private final ActionBarActivity activity;

	DictionaryMissingCallback(ActionBarActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(DialogInterface dialog, int which) {
		if (activity.isFinishing()) {
			return;
		}
		if (which == DialogInterface.BUTTON_POSITIVE) {
			PendingAction.schedule(PendingAction.OPEN_PRODUCT_DESCRIPTION, LaunchApplication.getCurrentProduct());
			ProductNavigator.navigate(null, activity, DrawerItemType.FIND_DICTIONARY_STATE, DictionaryState.ALL);
		} else {
			activity.onFallbackRequested();
		}
	}
}
