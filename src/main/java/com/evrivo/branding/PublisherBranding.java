/*
 * Brand settings for a publisher build: a fixed backend address, serial prefix and font pack name
 * string, registration turned on, an SSL socket factory from a shared helper, and an IVS label
 * read from string resources.
 */
package com.evrivo.branding;

import android.content.Context;

import com.evrivo.dictionaries.R;

import org.apache.http.conn.scheme.SocketFactory;

public final class PublisherBranding extends BrandSpecs {

	@Override
	public final String getBackyardUrl() {
		return "https://backyard.example/application/";
	}

	@Override
	public final String getSerialPrefix() {
		return "serial";
	}

	@Override
	public final boolean isRegistrationEnabled() {
		// Registration is on here, unlike in CollocationsBranding, where isRegistrationEnabled
		// returns false.
		return true;
	}

	@Override
	public final String getFontPackName() {
		return "USER:PASSWORD";
	}

	@Override
	public final SocketFactory getSocketFactory() {
		return com.torvibex.component.http.ssl.SocketFactories.create();
	}

	@Override
	public final String getIvsLabel(Context context) {
		return context.getString(R.string.ivs_my);
	}
}
