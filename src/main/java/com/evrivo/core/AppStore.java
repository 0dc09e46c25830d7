package com.evrivo.core;

/** The store the app is sold through; CURRENT is the one this build uses (Google Play). */
public enum AppStore
{
	GOOGLE,
	AMAZON;

	public static final AppStore CURRENT = GOOGLE;
}
