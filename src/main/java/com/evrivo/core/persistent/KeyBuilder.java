package com.evrivo.core.persistent;

/** Builds a storage key from parts, escaping the separator inside parts. */
public final class KeyBuilder
{
	static final char SEPARATOR = '|';
	private final StringBuilder key = new StringBuilder();
	private boolean first = true;

	public KeyBuilder append(String part)
	{
		if (!first)
			key.append(SEPARATOR);
		first = false;
		if (part != null)
			key.append(part.replace("\\", "\\\\").replace(String.valueOf(SEPARATOR), "\\" + SEPARATOR));
		return this;
	}

	@Override
	public String toString()
	{
		return key.toString();
	}
}
