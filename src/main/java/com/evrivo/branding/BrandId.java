package com.evrivo.branding;

import java.util.Locale;

/**
 * The brands the app can be built for. The app settings name the brand; forCurrentBrand picks the
 * brand class from it.
 */
public enum BrandId {
    DUDEN, WAHRIG, LANGENSCHEIDT, BERLITZ, MONDADORI, PONS, CAMBRIDGE, CAMBRIDGE_RU_PL_TR, REDHOUSE, OLDAE, DROFA,
    ZORKO_CANESTRI, OLT, VAN_DALE, OXFORD_GRAMMAR, KUZNETSOV, EVRIVO, EVRIVO_PHRASEBOOK, INSIGHT_GUIDES, MYJMK, OALD9,
    KOSCIUSZKO, PONS_PICTURE_DICTIONARY, ECOVIT_KIADO, LANGENSCHEIDT_PICTURE_TALK, LANGENSCHEIDT_PHRASEBOOKS,
    VAN_DALE_GROTE, SLOVARI_XXI_VEKA, COLLOCATIONS, MALAYIN, LIBRAIRIE_ORIENTALE,
    /** Any name without a brand of its own. */
    UNKNOWN;

    /**
     * Case, spaces and dashes do not matter ("van-dale grote" is VAN_DALE_GROTE). Never returns null.
     */
    public static BrandId fromName(String name) {
        if (name != null) {
            String key = name.trim().replace('-', '_').replace(' ', '_').toUpperCase(Locale.US);
            for (BrandId id : values()) {
                if (id.name().equals(key)) {
                    return id;
                }
            }
        }
        return UNKNOWN;
    }
}
