package com.evrivo.core;

/** Told when a Dictionary's engine has been closed. */
public interface DictionaryListener
{
	void onDictionaryClosed();
}
