package com.evrivo.core;

/** A label shown over a headword list. */
public final class HeadwordLabel
{
	public final String text;

	public HeadwordLabel(String text)
	{
		this.text = text;
	}
}
