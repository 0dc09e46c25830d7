package com.torvibex;

import com.evrivo.dictionaries.DrawerItemType;
import com.evrivo.dictionaries.ProductNavigator;
import com.evrivo.dictionaries.data.AppSettings;
import com.evrivo.dictionaries.dialogs.DialogButton;
import com.evrivo.dictionaries.dialogs.DialogButtonListener;

/** Answer to the sound-pack offer: yes opens the managing page of the dictionary with the pack. */
final class OfferCallback implements DialogButtonListener {
	private final ActionBarActivity activity;

	OfferCallback(ActionBarActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onDialogAction(DialogButton button) {
		if (button == DialogButton.POSITIVE && !activity.isFinishing()) {
			ProductNavigator.navigate(null, activity, DrawerItemType.MY_DICTIONARIES_MANAGE,
					AppSettings.getInstance().getDictionaries().get(0));
		}
	}
}
