/*
 * Sorts flashcards by the plain text the brand derives from each front, comparing without regard
 * to case.
 */
package com.evrivo.branding;

import com.evrivo.dictionaries.flashcard.model.Flashcard;

import java.util.Comparator;

/**
 * Orders flashcards alphabetically by their front text, ignoring case.
 */
final class FlashcardComparator implements Comparator<Flashcard> {
    final BrandSpecs branding;

    FlashcardComparator(BrandSpecs branding) {
        this.branding = branding;
    }

    @Override
    public final int compare(Flashcard a, Flashcard b) {
        // A null front counts as an empty string, so that card sorts before any card whose plain
        // text is not empty.
        String left = a.getFront() == null ? "" : branding.getPlainText(a.getFront());
        String right = b.getFront() == null ? "" : branding.getPlainText(b.getFront());
        return left.compareToIgnoreCase(right);
    }
}
