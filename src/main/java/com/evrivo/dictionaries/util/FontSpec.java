package com.evrivo.dictionaries.util;

/**
 * A font file: its family name, the name CSS @font-face gives it, and its asset path.
 */
public final class FontSpec {
    public final String name;
    public final String faceName;
    public final String path;

    public FontSpec(String name, String faceName, String path) {
        this.name = name;
        this.faceName = faceName;
        this.path = path;
    }
}
