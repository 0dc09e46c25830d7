package com.evrivo.branding;

/**
 * The tab the catalog opens on.
 */
public enum StartTab {
    ADDITIONAL_INFO,
    CATALOGS
}
