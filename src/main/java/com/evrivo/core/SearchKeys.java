package com.evrivo.core;

/** Preference keys under which the words screen keeps its search state. */
public interface SearchKeys
{
	String getWordKey();

	String getTypeKey();

	String getListKey();
}
