package com.evrivo.dictionaries.flashcard.model;

/**
 * Whether an article gave one card, or one card for each of its translations.
 */
public enum eFlashcardMode {
    ONE_CARD_FOR_ARTICLE, MANY_CARDS_FOR_ARTICLE
}
