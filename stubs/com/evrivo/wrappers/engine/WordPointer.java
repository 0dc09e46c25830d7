// Stand-in for the native dictionary engine's word pointer: a list index and an entry index in it
// (from JNIEngine.jni.getRealIndexes, where localIndex holds the real global index).
package com.evrivo.wrappers.engine;

public final class WordPointer
{
	public int listIndex;
	public int localIndex;

	public WordPointer(int listIndex, int localIndex)
	{
		this.listIndex = listIndex;
		this.localIndex = localIndex;
	}
}
