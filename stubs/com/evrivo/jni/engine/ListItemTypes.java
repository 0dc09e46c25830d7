// Stand-in for the native dictionary engine's list item types: the flags JNIEngine.getItemType(pos)
// gives an entry of the current level.
package com.evrivo.jni.engine;

public final class ListItemTypes
{
	public static final int WORD = 0;
	public static final int CATEGORY = 1;
	public static final int TOP_LEVEL = 2;
	/** A category that heads its sub-entries in a search result list. */
	public static final int ROOT = CATEGORY | 4;

	private ListItemTypes()
	{
	}

	public static boolean isCategory(int type)
	{
		return (type & CATEGORY) != 0;
	}

	public static boolean isTopLevel(int type)
	{
		return (type & TOP_LEVEL) != 0;
	}
}
