/*
 * Looks up a card cell's views once, so binding code can take them from the cell's tag instead of
 * searching the layout each time, and carries a display mode that binding code may change per
 * cell.
 */
package com.evrivo.dictionaries.flashcard.ui.holder;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.evrivo.core.grid.ItemViewHolder;
import com.evrivo.dictionaries.R;
import com.evrivo.dictionaries.flashcard.model.eFlashcardMode;

/**
 * The views of one card in a card grid (layout mflashcard_card_item).
 */
public final class FlashcardViewHolder extends ItemViewHolder {
    public final TextView frontText;
    public final TextView backText;
    public final TextView stateText;
    public final View selectionOverlay;
    public final View markIcon;
    public final View translationsButton;
    /**
     * Every new holder starts in ONE_CARD_FOR_ARTICLE; the field is public and mutable, so a
     * recycled holder keeps whatever mode it was last given.
     */
    public eFlashcardMode mode = eFlashcardMode.ONE_CARD_FOR_ARTICLE;

    public FlashcardViewHolder(Context context, View view) {
        super(context, view);
        frontText = (TextView) view.findViewById(R.id.card_front);
        backText = (TextView) view.findViewById(R.id.card_back);
        stateText = (TextView) view.findViewById(R.id.card_state);
        selectionOverlay = view.findViewById(R.id.card_selection_overlay);
        markIcon = view.findViewById(R.id.card_mark);
        translationsButton = view.findViewById(R.id.card_translations);
    }

    /** Back to the look of a fresh row before a card is bound to it. */
    public void reset() {
        // Only the translations button and the state text are cleared; front, back, overlay and
        // mark views keep their old state, so binding code must set those itself.
        translationsButton.setVisibility(View.GONE);
        translationsButton.setOnClickListener(null);
        stateText.setText(null);
    }
}
