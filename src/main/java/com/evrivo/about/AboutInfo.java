package com.evrivo.about;

import java.util.HashMap;
import java.util.Map;

/**
 * What the About page tells of a content source: its title per interface language and the
 * language it serves (-1 when none is set; the title is then a language code).
 */
public class AboutInfo {
	private final int languageId;
	private final Map<Integer, String> titles;

	public AboutInfo(int languageId, Map<Integer, String> titles) {
		this.languageId = languageId;
		this.titles = new HashMap<Integer, String>(titles);
	}

	/** The title for the interface language, else any title held, else null. */
	public final String getTitle(int uiLanguageId) {
		String title = titles.get(uiLanguageId);
		if (title == null && !titles.isEmpty()) {
			title = titles.values().iterator().next();
		}
		return title;
	}

	public final int getLanguageId() {
		return languageId;
	}
}
