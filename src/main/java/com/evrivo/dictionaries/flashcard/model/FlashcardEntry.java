package com.evrivo.dictionaries.flashcard.model;

/**
 * Where a card's word stands in the dictionary: its word list, its text and the link id of the
 * entry (Dictionary.itemFromFlashcard finds the entry again from these).
 */
public final class FlashcardEntry {
    public int listIndex;
    public String word;
    public int linkId;

    public FlashcardEntry(int listIndex, String word, int linkId) {
        this.listIndex = listIndex;
        this.word = word;
        this.linkId = linkId;
    }
}
