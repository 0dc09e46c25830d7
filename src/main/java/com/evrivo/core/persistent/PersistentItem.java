package com.evrivo.core.persistent;

/** A stored word (history or favourite): its text and the word list it came from. */
public interface PersistentItem
{
	String getWord();

	int getWordlistId();
}
