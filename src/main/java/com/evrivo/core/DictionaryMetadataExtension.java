package com.evrivo.core;

/** The dictionary's own metadata: its name and engine key. */
public final class DictionaryMetadataExtension implements MetadataExtension
{
	private final Dictionary dictionary;

	public DictionaryMetadataExtension(Dictionary dictionary)
	{
		this.dictionary = dictionary;
	}

	@Override
	public String getName()
	{
		return dictionary.name + " " + dictionary.engineKey;
	}
}
