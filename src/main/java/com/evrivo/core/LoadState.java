package com.evrivo.core;

/** Where a DictionarySession's dictionary stands. */
public enum LoadState
{
	CLOSED,
	LOADING,
	AVAILABLE,
	ERROR
}
