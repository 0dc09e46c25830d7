/*
 * Captures a Dictionary's current list and a copy of its path at save. restore sets the list,
 * resets the cursor and replays the path. CardPointersComparator wraps a temporary list switch in
 * such a save and restore pair.
 */
package com.evrivo.core;

import java.util.LinkedList;

/**
 * A snapshot of a Dictionary's engine position: current list and path. restore() puts the engine
 * back there.
 */
public final class DictionaryState
{
	private final Dictionary dictionary;
	private final int list;
	private final LinkedList<Integer> path;

	private DictionaryState(Dictionary dictionary)
	{
		this.dictionary = dictionary;
		this.list = dictionary.currentList();
		final LinkedList<Integer> current = dictionary.currentPath();
		// The path is copied so that later moves of the dictionary do not alter the snapshot; a
		// null path is kept as empty.
		this.path = current != null ? new LinkedList<Integer>(current) : new LinkedList<Integer>();
	}

	public static DictionaryState save(Dictionary dictionary)
	{
		return new DictionaryState(dictionary);
	}

	public void restore()
	{
		dictionary.setCurrentList(list);
		dictionary.resetCursor();
		dictionary.setCurrentPath(path);
	}

	@Override
	public String toString()
	{
		return "DictionaryState{list=" + list + ", path=" + path + "}";
	}
}
