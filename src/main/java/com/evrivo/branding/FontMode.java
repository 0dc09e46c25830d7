package com.evrivo.branding;

/**
 * How article fonts are chosen.
 */
public enum FontMode {
    DEFAULT
}
