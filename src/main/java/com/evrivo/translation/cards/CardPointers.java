package com.evrivo.translation.cards;

/**
 * A flashcard pair: the front entry (list, index) and the back entry (list, index). Dictionary.buildCardPairs
 * rewrites the fields in place.
 */
public final class CardPointers {
    public int frontList;
    public int frontIndex;
    public int backList;
    public int backIndex;

    public CardPointers(int frontList, int frontIndex, int backList, int backIndex) {
        this.frontList = frontList;
        this.frontIndex = frontIndex;
        this.backList = backList;
        this.backIndex = backIndex;
    }
}
