/*
 * Picks the action-bar icon resource. It falls back to the application's own icon when there is no
 * current product or the product reports no icon (id 0).
 */
package com.torvibex.dictionary;

import android.content.Context;
import android.content.res.Resources;

import com.evrivo.dictionaries.data.ProductInfo;

/** Action-bar icons: the current product's icon, or the app's own. */
public final class IconProvider {
	private final Context context;

	IconProvider(Context context) {
		// The application context is kept, so holding this provider does not keep an activity
		// alive.
		this.context = context.getApplicationContext();
	}

	public int getIcon(Resources res, String packageName) {
		ProductInfo product = LaunchApplication.getCurrentProduct();
		int icon = product != null ? product.getIconResId(res, packageName) : 0;
		return icon != 0 ? icon : getDefaultIcon();
	}

	public int getDefaultIcon() {
		return context.getApplicationInfo().icon;
	}
}
