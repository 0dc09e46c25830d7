package com.evrivo.dictionaries.util;

/**
 * The font families brands use; fileName (also called id) is the family's file name in
 * assets/fonts (without the style suffix and ".ttf").
 */
public enum FontFamily {
    DEJA_VU_SANS("DejaVuSans"),
    SOURCE_SANS_PRO("SourceSansPro"),
    CHARIS_SIL("CharisSIL"),
    MERRIWEATHER("Merriweather"),
    MERRIWEATHER_SANS("MerriweatherSans"),
    COMBINUMERALS_LTD("CombiNumeralsLtd"),
    NOTO_SANS("NotoSans"),
    AUGEAN("Augean");

    public final String fileName;
    public final String id;

    FontFamily(String fileName) {
        this.fileName = fileName;
        this.id = fileName;
    }
}
