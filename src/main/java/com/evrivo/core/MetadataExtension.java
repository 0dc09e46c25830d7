package com.evrivo.core;

/** Extra metadata a dictionary offers under a key name. */
public interface MetadataExtension
{
	String getName();
}
