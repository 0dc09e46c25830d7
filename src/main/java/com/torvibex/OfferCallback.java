package com.torvibex;

import com.evrivo.branding.BrandSpecs;
import com.evrivo.dictionaries.DrawerItemType;
import com.evrivo.dictionaries.ProductNavigator;
import com.evrivo.dictionaries.data.AppSettings;
import com.evrivo.dictionaries.data.ProductInfo;
import com.evrivo.dictionaries.dialogs.DialogButton;
import com.evrivo.dictionaries.dialogs.DialogButtonListener;

/** Answer to the sound-pack offer: yes starts the pack's download and opens the managing page of the dictionary with it. */
final class OfferCallback implements DialogButtonListener {
	private final ActionBarActivity activity;

	OfferCallback(ActionBarActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onDialogAction(DialogButton button) {
		if (button == DialogButton.POSITIVE && !activity.isFinishing()) {
			ProductInfo dictionary = AppSettings.getInstance().getDictionaries().get(0);
			BrandSpecs.trackSoundDownload(dictionary, ProductInfo.findDownload(dictionary, "sound"));
			ProductNavigator.navigate(null, activity, DrawerItemType.MY_DICTIONARIES_MANAGE, dictionary);
		}
	}
}
