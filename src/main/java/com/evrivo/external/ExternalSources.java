package com.evrivo.external;

import java.util.HashMap;
import java.util.Map;

/** The external sources of a dictionary, found by source language id or by word-list index. */
public class ExternalSources {
	private final Map<Integer, ExternalSource> byList;

	/** byList maps word-list indexes to their sources. */
	public ExternalSources(Map<Integer, ExternalSource> byList) {
		this.byList = new HashMap<Integer, ExternalSource>(byList);
	}

	public final ExternalSource forList(int listIndex) {
		return byList.get(listIndex);
	}

	public final ExternalSource forLanguage(int languageId) {
		for (ExternalSource source : byList.values()) {
			if (source.getLanguageId() == languageId) {
				return source;
			}
		}
		return null;
	}
}
