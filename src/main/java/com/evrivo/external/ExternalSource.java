package com.evrivo.external;

import com.evrivo.about.AboutInfo;
import com.evrivo.core.WordItem;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * A translation source outside the dictionary for one language: the words it covers, in the
 * order of the dictionary's list, and what the About page says of it.
 */
public class ExternalSource extends AboutInfo {
	private final List<String> words;

	public ExternalSource(int languageId, Map<Integer, String> titles, List<String> words) {
		super(languageId, titles);
		this.words = new ArrayList<String>(words);
	}

	/** Index of text among the source's words (exact, then ignoring case), or -1. */
	public int findWordIndex(WordItem item, String text) {
		if (text == null) {
			return -1;
		}
		int index = words.indexOf(text);
		if (index < 0) {
			for (int i = 0; i < words.size(); i++) {
				if (text.equalsIgnoreCase(words.get(i))) {
					return i;
				}
			}
		}
		return index;
	}
}
