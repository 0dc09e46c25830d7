package com.evrivo.dictionaries;

/**
 * Style rules a brand can give the flashcard HTML, each read from the string resources
 * "&lt;name&gt;_style" (CSS selector) and "&lt;name&gt;" (its declarations).
 */
public enum FlashcardStringKey {
    FLASHCARDS_FRONT_BODY;

    final String resName = name().toLowerCase(java.util.Locale.US);
}
