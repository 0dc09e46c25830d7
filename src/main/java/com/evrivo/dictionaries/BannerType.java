package com.evrivo.dictionaries;

/**
 * The banner a brand shows on the flashcard screen.
 */
public enum BannerType {
    VOKABELTRAINER
}
