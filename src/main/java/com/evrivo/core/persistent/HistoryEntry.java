package com.evrivo.core.persistent;

/**
 * One looked-up word as the history keeps it: the list and global index of the entry, its word,
 * the engine key bytes (payload) and when it was looked up.
 */
public final class HistoryEntry implements PersistentItem
{
	private final int listIndex;
	private final int globalIndex;
	private final String word;
	private final byte[] payload;
	private final long time;

	public HistoryEntry(int listIndex, int globalIndex, String word, byte[] payload, long time)
	{
		this.listIndex = listIndex;
		this.globalIndex = globalIndex;
		this.word = word;
		this.payload = payload;
		this.time = time;
	}

	public int getListIndex()
	{
		return listIndex;
	}

	public int getGlobalIndex()
	{
		return globalIndex;
	}

	@Override
	public String getWord()
	{
		return word;
	}

	@Override
	public int getWordlistId()
	{
		return listIndex;
	}

	public byte[] getPayload()
	{
		return payload;
	}
}
