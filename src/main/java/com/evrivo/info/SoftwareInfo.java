package com.evrivo.info;

import java.util.Map;

/**
 * Describes a software module shown on the About page (e.g. the morphology base): its title per
 * interface language id.
 */
public interface SoftwareInfo {
	Map<Integer, String> getTitles();
}
