/*
 * The positive button, pressed while the activity is not finishing, opens the dictionary-state
 * page with every state shown (ALL); the navigator gets null as its first argument.
 */
package com.torvibex;

import android.content.DialogInterface;

import com.evrivo.dictionaries.DrawerItemType;
import com.evrivo.dictionaries.ProductNavigator;
import com.evrivo.dictionaries.data.DictionaryState;

/** Answer to the "new dictionary available" dialog: accepting shows the dictionary states. */
final class ProductsCallback implements DialogInterface.OnClickListener {
	private final ActionBarActivity activity;

	ProductsCallback(ActionBarActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(DialogInterface dialog, int which) {
		// Other buttons and a finishing screen leave everything as it is.
		if (which == DialogInterface.BUTTON_POSITIVE && !activity.isFinishing()) {
			ProductNavigator.navigate(null, activity, DrawerItemType.FIND_DICTIONARY_STATE, DictionaryState.ALL);
		}
	}
}
