/*
 * Adapts a box's card list to grid cells. Each cell is bound through the current brand's binding
 * with the session's dictionary, and a tap on the cell's remove button only sends a local
 * broadcast with the cell's index, so the removal itself happens wherever that broadcast is
 * received, not in the adapter.
 */
package com.evrivo.dictionaries.flashcard.ui.adapter;

import android.content.Context;
import android.content.Intent;
import android.support.v4.content.LocalBroadcastManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;

import com.evrivo.branding.BrandSpecs;
import com.evrivo.dictionaries.R;
import com.evrivo.dictionaries.flashcard.data.FlashCardItem;
import com.evrivo.dictionaries.flashcard.ui.CardViewMode;
import com.evrivo.dictionaries.flashcard.ui.holder.FlashcardViewHolder;
import com.torvibex.dictionary.LaunchApplication;

import java.util.List;

/**
 * The cards of a box in the box screen's grid, over the screen's own list (remove() takes the
 * item out of it). A card left out of the quiz is dimmed; its remove button broadcasts
 * FC_HOLDER_ITEM_CLICK_BROADCAST with the card's "position".
 */
public final class CardListAdapter extends ArrayAdapter<FlashCardItem> {
    public CardListAdapter(Context context, List<FlashCardItem> items) {
        // Resource id 0 gives ArrayAdapter no layout of its own; getView always inflates and binds
        // the cell itself.
        super(context, 0, items);
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        View view = convertView;
        // Only a freshly inflated cell gets a new holder as its tag, so the cast below depends on
        // every cell of this adapter having been tagged here.
        if (view == null) {
            view = LayoutInflater.from(getContext()).inflate(R.layout.mflashcard_card_item, parent, false);
            view.setTag(new FlashcardViewHolder(getContext(), view));
        }
        FlashcardViewHolder holder = (FlashcardViewHolder) view.getTag();
        FlashCardItem item = getItem(position);
        // Binding always uses NORMAL mode with a null last argument, so this grid never shows the
        // selection-mode look.
        BrandSpecs.forCurrentBrand().onBindFlashcard(getContext(), holder, item.getCard(),
                LaunchApplication.getInstance().getSession().getDictionary(), CardViewMode.NORMAL, position, null);
        view.setAlpha(item.getCard().isSelected() ? 1f : 0.5f);
        // Set on every bind because a recycled cell would otherwise keep the listener of the card
        // it showed before.
        view.setOnClickListener(item.getClickListener());
        view.findViewById(R.id.card_remove).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The position is the index at bind time; it names the right card only while the
                // list has not changed since the grid last redrew.
                LocalBroadcastManager.getInstance(getContext()).sendBroadcast(
                        new Intent("FC_HOLDER_ITEM_CLICK_BROADCAST").putExtra("position", position));
            }
        });
        return view;
    }
}
