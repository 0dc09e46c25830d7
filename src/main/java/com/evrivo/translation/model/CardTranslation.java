package com.evrivo.translation.model;

/**
 * One translation of an article that can become its own flashcard (BrandSpecs.cardModeFor counts them).
 */
public final class CardTranslation {
}
