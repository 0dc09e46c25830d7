// Stand-in for the native dictionary engine's search result codes (returned by
// NativeDictionary.searchByDictionaryForSearchList).
package com.evrivo.jni.engine;

public final class SearchResultCode
{
	public static final int SUCCESS = 0;
	/** The dictionary has no DICTIONARY_FOR_SEARCH list to search. */
	public static final int NO_SEARCH_LIST = -2;

	private SearchResultCode()
	{
	}
}
