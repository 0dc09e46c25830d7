package com.evrivo.core.remote;

import android.content.Context;

import com.torvibex.dictionary.LaunchApplication;

/** Whether look-ups requested from outside the app (deep links) are accepted; kept in preferences. */
public final class RemoteSettings
{
	private static final String PREFS = "remote_settings";
	private static final String KEY = "enabled";

	private RemoteSettings()
	{
	}

	public static void setEnabled(boolean enabled)
	{
		LaunchApplication.getInstance().getSharedPreferences(PREFS, Context.MODE_PRIVATE).edit().putBoolean(KEY, enabled).apply();
	}
}
