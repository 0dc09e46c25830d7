package com.evrivo.core;

/** SearchKeys with fixed key names: the searched word, the search type and the full-text list name. */
public final class SearchPrefKeys implements SearchKeys
{
	private final String wordKey;
	private final String typeKey;
	private final String listKey;

	public SearchPrefKeys(String wordKey, String typeKey, String listKey)
	{
		this.wordKey = wordKey;
		this.typeKey = typeKey;
		this.listKey = listKey;
	}

	@Override
	public String getWordKey()
	{
		return wordKey;
	}

	@Override
	public String getTypeKey()
	{
		return typeKey;
	}

	@Override
	public String getListKey()
	{
		return listKey;
	}
}
