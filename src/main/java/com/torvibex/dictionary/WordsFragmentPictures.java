package com.torvibex.dictionary;

import android.database.DataSetObserver;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;

import com.draritia.bildwoerterbuch.view.ReorderGridLayout;
import com.evrivo.core.WordItem;
import com.evrivo.core.grid.BaseGridSelection;
import com.evrivo.core.grid.ItemClickCallback;
import com.evrivo.core.grid.PictureAdapter;
import com.evrivo.dictionaries.R;
import com.evrivo.search.action.SearchAction;

/**
 * The picture dictionary's words screen: the search field above a grid of picture cards in place
 * of the word list; a tapped card goes to the screen's item actions like a tapped row, typed text
 * scrolls the grid to its card, and text that finds nothing hides the grid.
 */
public class WordsFragmentPictures extends WordsFragment implements ItemClickCallback {
    private ListView wordList;
    private ReorderGridLayout gridLayout;
    private BaseGridSelection grid;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        final View view = super.onCreateView(inflater, container, savedInstanceState);
        wordList = (ListView) view.findViewById(R.id.words_list);
        final ViewGroup parent = (ViewGroup) wordList.getParent();
        final View cards = inflater.inflate(R.layout.picture_grid, parent, false);
        parent.addView(cards, parent.indexOfChild(wordList), wordList.getLayoutParams());
        parent.removeView(wordList);
        listView = cards;
        gridLayout = (ReorderGridLayout) cards.findViewById(R.id.picture_grid);
        return view;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        final WordsActivity activity = (WordsActivity) getActivity();
        grid = BaseGridSelection.create(gridLayout);
        grid.setClickCallback(this);
        final PictureAdapter pictures = new PictureAdapter(activity, activity.dictionarySession.getDictionary());
        grid.setAdapter(pictures);
        // The cards follow the list the words screen shows (a level entered, a search's results).
        wordList.getAdapter().registerDataSetObserver(new DataSetObserver() {
            @Override
            public void onChanged() {
                pictures.notifyDataSetChanged();
            }
        });
    }

    /** Typed text scrolls the grid to the card found. */
    @Override
    protected void scrollTo(int index) {
        grid.scrollToItem(index);
    }

    @Override
    public void onItemClick(BaseGridSelection selection, int position) {
        perform(SearchAction.ITEM_CLICK, (WordItem) selection.itemAt(position));
    }
}
