package com.torvibex.dictionary;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.webkit.WebView;
import android.webkit.WebViewClient;

/**
 * Links on the About page (support mail, brand web site) leave the page: they open in the app that
 * handles them. Page-internal links (about:, javascript:) stay in the web view.
 */
final class AboutWebViewClient extends WebViewClient {
	private final AboutActivity activity;

	AboutWebViewClient(AboutActivity activity) {
		this.activity = activity;
	}

	@Override
	public boolean shouldOverrideUrlLoading(WebView view, String url) {
		final Uri uri = Uri.parse(url);
		final String scheme = uri.getScheme();
		if (scheme == null || "about".equals(scheme) || "javascript".equals(scheme)) {
			return false;
		}
		final Intent intent = "mailto".equals(scheme)
				? new Intent(Intent.ACTION_SENDTO, uri)
				: new Intent(Intent.ACTION_VIEW, uri);
		try {
			activity.startActivity(intent);
		} catch (ActivityNotFoundException e) {
			return false;
		}
		return true;
	}
}
