package com.evrivo.core;

/** An entry of an interactive-info list that belongs to a word. */
public final class InteractiveInfoLink
{
	public final int list;
	public final int index;

	public InteractiveInfoLink(int list, int index)
	{
		this.list = list;
		this.index = index;
	}
}
