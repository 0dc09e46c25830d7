/*
 * Only the positive button acts, and only while the activity is not finishing, so no sign-in
 * screen opens from a screen already going away; any other button does nothing here.
 */
package com.torvibex;

import android.content.DialogInterface;

import com.evrivo.dictionaries.DrawerItemType;
import com.evrivo.dictionaries.ProductNavigator;

/** Answer to the "IVS account inaccessible" message: accepting opens the IVS sign-in. */
final class IvsCallback implements DialogInterface.OnClickListener {
	private final ActionBarActivity activity;

	IvsCallback(ActionBarActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(DialogInterface dialog, int which) {
		if (which == DialogInterface.BUTTON_POSITIVE && !activity.isFinishing()) {
			ProductNavigator.navigate(null, activity, DrawerItemType.IVS_LOGIN, null);
		}
	}
}
