package com.evrivo.dictionaries.flashcard.ui;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.view.ActionMode;
import android.view.Menu;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.CheckedTextView;
import android.widget.ListView;

import com.evrivo.branding.BrandSpecs;
import com.evrivo.dictionaries.R;
import com.evrivo.dictionaries.flashcard.FlashCardProvider;
import com.evrivo.dictionaries.flashcard.model.CardBox;
import com.evrivo.dictionaries.flashcard.model.Flashcard;
import com.torvibex.dictionary.LaunchApplication;

import java.util.ArrayList;
import java.util.List;

/**
 * The flashcard settings: the boxes, each checked while any of its cards takes part in the quiz.
 * A tap opens the box's cards (QuizHost.openDetailSettings). A long tap starts the selection mode
 * (an action mode; the host, if a QuizModeListener, is told), in which each tap puts a box's cards
 * in or out of the quiz.
 */
public class FCSettingsFragment extends Fragment {
    private final List<CardBox> boxes = new ArrayList<CardBox>();
    private ArrayAdapter<CardBox> adapter;
    private CardViewMode mode = CardViewMode.NORMAL;
    private ActionMode actionMode;

    public static FCSettingsFragment newInstance() {
        return new FCSettingsFragment();
    }

    /** The select-all item offers "Select all" when selectAll is true, else "Deselect all". */
    public static void setSelectAllState(MenuItem item, boolean selectAll) {
        if (item != null) {
            item.setTitle(selectAll ? R.string.flashcard_select_all : R.string.flashcard_deselect_all);
        }
    }

    static boolean hasSelectedCards(CardBox box) {
        for (Flashcard card : box.getCards()) {
            if (card.isSelected()) return true;
        }
        return false;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.mflashcard_settings_view, container, false);
        ListView list = (ListView) view.findViewById(R.id.boxes_list);
        adapter = new ArrayAdapter<CardBox>(getActivity(), 0, boxes) {
            @Override
            public View getView(int position, View convertView, ViewGroup parent) {
                CheckedTextView row = (CheckedTextView) (convertView != null ? convertView
                        : LayoutInflater.from(getContext()).inflate(
                        BrandSpecs.forCurrentBrand().getFlashcardSettingsItemLayout(), parent, false));
                CardBox box = getItem(position);
                row.setText(getResources().getQuantityString(R.plurals.flashcard_box_title,
                        box.getCards().size(), box.getName(), box.getCards().size()));
                row.setChecked(hasSelectedCards(box));
                return row;
            }
        };
        list.setAdapter(adapter);
        list.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View v, int position, long id) {
                if (mode == CardViewMode.SELECTION) {
                    toggle(boxes.get(position));
                } else {
                    ((QuizHost) getActivity()).openDetailSettings(boxes.get(position));
                }
            }
        });
        list.setOnItemLongClickListener(new AdapterView.OnItemLongClickListener() {
            @Override
            public boolean onItemLongClick(AdapterView<?> parent, View v, int position, long id) {
                if (mode == CardViewMode.NORMAL) {
                    actionMode = ((AppCompatActivity) getActivity()).startSupportActionMode(new SelectionCallback());
                    setMode(CardViewMode.SELECTION);
                }
                toggle(boxes.get(position));
                return true;
            }
        });
        reloadBoxes();
        return view;
    }

    /** Puts all cards of the box in the quiz, or all out when any was in; stored at once. */
    private void toggle(CardBox box) {
        boolean select = !hasSelectedCards(box);
        for (Flashcard card : box.getCards()) card.setSelected(select);
        FlashCardProvider provider = LaunchApplication.getInstance().getFlashcards().getProvider();
        provider.update(box);
        provider.save();
        refresh();
    }

    private void setMode(CardViewMode newMode) {
        mode = newMode;
        if (getActivity() instanceof QuizModeListener) {
            ((QuizModeListener) getActivity()).onQuizModeChanged(mode);
        }
    }

    /** The selection mode lasts as long as its action mode. */
    private final class SelectionCallback implements ActionMode.Callback {
        @Override
        public boolean onCreateActionMode(ActionMode actionMode, Menu menu) {
            actionMode.setTitle(R.string.flashcard_select_for_quiz);
            return true;
        }

        @Override
        public boolean onPrepareActionMode(ActionMode actionMode, Menu menu) {
            return false;
        }

        @Override
        public boolean onActionItemClicked(ActionMode actionMode, android.view.MenuItem item) {
            return false;
        }

        @Override
        public void onDestroyActionMode(ActionMode mode) {
            actionMode = null;
            setMode(CardViewMode.NORMAL);
        }
    }

    /** The selection mode ends with the list (the panel was replaced). */
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        if (actionMode != null) actionMode.finish();
    }

    /** Shows the boxes' current card counts and checks again. */
    public void refresh() {
        if (adapter != null) adapter.notifyDataSetChanged();
    }

    /** Takes the stored boxes again; with none left the host clears its panels. */
    public void reloadBoxes() {
        boxes.clear();
        boxes.addAll(LaunchApplication.getInstance().getFlashcards().getProvider().getBoxes());
        refresh();
        if (boxes.isEmpty() && getActivity() instanceof QuizHost && getView() != null) {
            ((QuizHost) getActivity()).resetPanels();
        }
    }
}
