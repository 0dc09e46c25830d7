package com.evrivo.translation.model;

/**
 * A translation entry whose caption BrandSpecs.getTranslationCaption builds.
 */
public final class TranslationItem {
}
