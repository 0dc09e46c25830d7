package com.evrivo.branding;

/**
 * Views of a brand's own list header; createHeaderHolder returns null for brands without one.
 */
public class HeaderHolder {
}
