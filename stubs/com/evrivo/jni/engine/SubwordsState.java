// Stand-in for the native dictionary engine's sub-word states of a search result
// (NativeDictionary.checkSubwordsState).
package com.evrivo.jni.engine;

public final class SubwordsState
{
	/** The result has no sub-entries. */
	public static final int NONE = 0;
	/** It has sub-entries, not shown. */
	public static final int COLLAPSED = 1;
	/** Its sub-entries are shown below it (uncoverHierarchy). */
	public static final int EXPANDED = 2;

	private SubwordsState()
	{
	}
}
