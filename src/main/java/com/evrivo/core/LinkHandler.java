package com.evrivo.core;

import android.net.Uri;

/** Handles a link (deep link or article link) opened in the app. */
public interface LinkHandler
{
	void handle(Uri uri);
}
