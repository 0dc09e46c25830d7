package com.torvibex.dictionary;

/** Order of the entries of a word grid built from a search cursor. */
public enum SortOrder {
	/** Alphabetical, ascending, as the dictionary compares words. */
	ALPHABET_SORT_ASC
}
