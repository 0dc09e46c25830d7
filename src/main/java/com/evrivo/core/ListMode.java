package com.evrivo.core;

/**
 * List modes handed to the engine. DEFAULT - 1 (= -1) asks the engine to start on its default list.
 */
public final class ListMode
{
	public static final int DEFAULT = 0;

	private ListMode()
	{
	}
}
