package com.evrivo.translation;

import com.evrivo.branding.BrandSpecs;
import com.evrivo.core.Language;
import com.evrivo.dictionaries.util.FontSpec;

/**
 * Settings of the article view: the font articles are set in, the brand's sans-serif font for the
 * interface language.
 */
public final class TranslationSettings {
    private TranslationSettings() {
    }

    public static FontSpec getFont() {
        return BrandSpecs.forCurrentBrand().getTypeface(Language.getCurrent().id, false, false, false);
    }
}
