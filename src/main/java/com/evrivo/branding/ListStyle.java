package com.evrivo.branding;

/**
 * How word lists are rendered as HTML.
 */
public enum ListStyle {
    AsHtmlList,
    AsHtmlTable
}
