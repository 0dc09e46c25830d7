package com.torvibex.dictionary;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Pair;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.Spinner;
import android.widget.TextView;

import com.evrivo.branding.BrandSpecs;
import com.evrivo.core.Dictionary;
import com.evrivo.core.ItemViewFactory;
import com.evrivo.core.DictionarySession;
import com.evrivo.core.RecentDictionaries;
import com.evrivo.core.WordItem;
import com.evrivo.core.grid.GridItemOptions;
import com.evrivo.core.grid.ItemViewHolder;
import com.evrivo.core.grid.WordAdapter;
import com.evrivo.core.persistent.restore.StateRestorer;
import com.evrivo.dictionaries.PendingAction;
import com.evrivo.dictionaries.R;
import com.evrivo.search.SearchMode;
import com.evrivo.search.action.ActionInfo;
import com.evrivo.search.action.SearchAction;
import com.evrivo.translation.ArticlePath;

import java.util.ArrayList;
import java.util.Collection;
import java.util.LinkedList;
import java.util.List;

/**
 * The words screen's list: a search field, the search modes the brand offers, and the word list.
 * In headword mode typing moves the list to the nearest headword; the other modes show the
 * engine's matches in their own list. Text that finds nothing shows the no-match text instead of
 * the list. Taps, back and new text go to the brand's search actions.
 */
public class WordsFragment extends Fragment implements WordsListener {
    private EditText searchField;
    private Spinner modeChooser;
    private ListView wordList;
    /** The view that shows the list: the list itself, or what a subclass shows in its place. */
    protected View listView;
    private TextView noMatch;
    private WordsAdapter adapter;

    private DictionarySession session;
    private Dictionary dict;
    /** The list the screen browses. */
    private int mainList;
    /** The list shown: mainList or the list of the last search. */
    private int shownList;
    private SearchMode mode = SearchMode.HEADWORD;
    private List<SearchMode> modes;
    private Collection<SearchAction> actions = new LinkedList<SearchAction>();
    /** The entry of the row tapped last, and that row. */
    private WordItem clicked;
    private int clickedPosition = -1;

    public static WordsFragment of(WordsActivity activity) {
        return activity.wordsFragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        final View view = inflater.inflate(R.layout.words_fragment, container, false);
        searchField = (EditText) view.findViewById(R.id.search_field);
        modeChooser = (Spinner) view.findViewById(R.id.search_mode);
        wordList = (ListView) view.findViewById(R.id.words_list);
        listView = wordList;
        noMatch = (TextView) view.findViewById(R.id.no_match);
        wordList.setChoiceMode(ListView.CHOICE_MODE_SINGLE);
        return view;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        final WordsActivity activity = (WordsActivity) getActivity();
        final BrandSpecs brand = BrandSpecs.forCurrentBrand();
        session = activity.dictionarySession;
        dict = session.getDictionary();
        // The list (direction) last used or named by the launch comes back first.
        StateRestorer.restore(session);
        mainList = dict.currentList();
        shownList = mainList;
        actions = brand.createItemActions(activity, session, this);

        modes = new ArrayList<SearchMode>(brand.getSupportedTypes(activity));
        final SearchMode recent = RecentDictionaries.getSearchMode(activity);
        if (recent != null && modes.contains(recent)) {
            mode = recent;
        } else if (modes.contains(BrandSpecs.getPrimaryDisplayType()) || modes.isEmpty()) {
            mode = BrandSpecs.getPrimaryDisplayType();
        } else {
            mode = modes.get(0);
        }
        final String[] titles = getResources().getStringArray(R.array.search_mode_titles);
        final List<String> modeTitles = new ArrayList<String>(modes.size());
        for (SearchMode m : modes) {
            modeTitles.add(titles[m.ordinal()]);
        }
        final ArrayAdapter<String> modeAdapter = new ArrayAdapter<String>(activity,
                android.R.layout.simple_spinner_item, modeTitles);
        modeAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        modeChooser.setAdapter(modeAdapter);
        modeChooser.setVisibility(modes.size() > 1 ? View.VISIBLE : View.GONE);
        modeChooser.setSelection(Math.max(0, modes.indexOf(mode)), false);
        modeChooser.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                setMode(modes.get(position));
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {
                setMode(SearchMode.HEADWORD);
            }
        });
        searchField.setHint(brand.getSearchHint(getResources(), mode));
        searchField.setVisibility(brand.hasSearchBar() ? View.VISIBLE : View.GONE);

        adapter = new WordsAdapter(activity);
        wordList.setAdapter(adapter);
        wordList.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                dict.setCurrentList(shownList);
                clicked = dict.itemByText(null, position, false);
                clickedPosition = position;
                perform(SearchAction.ITEM_CLICK, clicked);
            }
        });
        searchField.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                search(s.toString());
            }
        });
        // The launch state (a history entry, a deep link) names the word, else the entry, to show.
        final String launchWord = RecentDictionaries.getWord();
        if (launchWord != null && launchWord.length() > 0) {
            searchField.setText(launchWord);
        } else if (RecentDictionaries.getWordIndex() != null) {
            wordList.setSelection(RecentDictionaries.getWordIndex());
        }
        openPendingPath();
    }

    /**
     * A deep link to an article leaves its path pending; the entry at that path is opened as if
     * it had been tapped.
     */
    private void openPendingPath() {
        if (PendingAction.isPending(PendingAction.OPEN_PATH)) {
            final Pair<?, ?> pending = PendingAction.take();
            final ArticlePath path = (ArticlePath) pending.second;
            perform(SearchAction.ITEM_CLICK, dict.itemAtPath(path.position, path.getParentPath(), path.getIndex()));
        }
    }

    protected final boolean perform(int event, WordItem item) {
        for (SearchAction action : actions) {
            if (action.perform(event, item)) {
                return true;
            }
        }
        return false;
    }

    private void setMode(SearchMode newMode) {
        if (newMode != mode) {
            mode = newMode;
            RecentDictionaries.setSearchMode(getActivity(), mode);
            searchField.setHint(BrandSpecs.forCurrentBrand().getSearchHint(getResources(), mode));
            search(searchField.getText().toString());
        }
    }

    /**
     * Runs the current mode for the text. Empty text shows the word list from its start.
     */
    final void search(String query) {
        perform(SearchAction.QUERY_CHANGED, null);
        if (mode == SearchMode.BUFFER) {
            return;
        }
        dict.setCurrentList(mainList);
        // The engine's result lists of the previous search are dropped before the next one.
        if (shownList != mainList) {
            dict.clearCustomLists();
            shownList = mainList;
        }
        if (query.trim().length() == 0) {
            showList(mainList);
            wordList.setSelection(0);
        } else if (mode.isListSearch()) {
            final int limit = BrandSpecs.forCurrentBrand().getItemLimit((WordsActivity) getActivity(), mode);
            final int result = mode.search(dict, query, limit);
            if (result < 0) {
                showNoMatch(query);
            } else {
                showList(result);
                wordList.setSelection(0);
            }
        } else {
            showList(mainList);
            final int index = mode.find(dict, query);
            if (index < 0 || index >= adapter.getCount()) {
                showNoMatch(query);
            } else {
                scrollTo(index);
            }
        }
    }

    private void showList(int list) {
        shownList = list;
        refresh();
    }

    private void showNoMatch(String query) {
        noMatch.setText(BrandSpecs.forCurrentBrand().getNoMatchText((WordsActivity) getActivity(), mode, query));
        noMatch.setVisibility(View.VISIBLE);
        listView.setVisibility(View.GONE);
    }

    /** Shows the entry found at index at the top of the list. */
    protected void scrollTo(int index) {
        wordList.setSelection(index);
    }

    /** The menu's direction item: the list of the other direction becomes the word list. */
    public final void switchDirection() {
        mainList = mainList == dict.getConfig().getReverseList() ? dict.getConfig().getDefaultList() : dict.getConfig().getReverseList();
        RecentDictionaries.setDirection(mainList);
        search(searchField.getText().toString());
    }

    /** Shows the list again after its content or level changed. */
    public final void refresh() {
        noMatch.setVisibility(View.GONE);
        listView.setVisibility(View.VISIBLE);
        adapter.notifyDataSetChanged();
    }

    public final void clearSelection() {
        wordList.clearChoices();
        adapter.notifyDataSetChanged();
    }

    /**
     * From a list of search results back to the word list, or up one level of the word list.
     * False when already at the top of the word list.
     */
    public final boolean browseUp() {
        if (shownList != mainList) {
            searchField.setText("");
            return true;
        }
        dict.setCurrentList(mainList);
        final LinkedList<Integer> path = dict.currentPath();
        if (path == null || path.isEmpty()) {
            return false;
        }
        path.removeLast();
        dict.resetCursor().setCurrentPath(path);
        refresh();
        return true;
    }

    /**
     * Marks the entry's row. A search result's own index belongs to the list it links to, so the
     * row of a tapped result is the one tapped.
     */
    @Override
    public void select(WordItem item) {
        final int position = item == clicked ? clickedPosition
                : item.getListIndex() == shownList && item.getRealListIndex() == shownList ? item.getLocalIndex() : -1;
        if (position >= 0 && position < adapter.getCount()) {
            wordList.setItemChecked(position, true);
        }
    }

    public boolean handleKeyDown(int keyCode) {
        return keyCode == KeyEvent.KEYCODE_BACK && perform(SearchAction.BACK, null);
    }

    /**
     * The article screen started from the list may leave the dictionary on another list; the
     * shown list is made current again.
     */
    public boolean handleActivityResult(WordsActivity activity, int requestCode, int resultCode, Intent data) {
        if (requestCode != ActionInfo.REQUEST_ARTICLE || dict == null) {
            return false;
        }
        dict.setCurrentList(shownList);
        refresh();
        return true;
    }

    /**
     * The entries of the shown list, capped at the brand's limit for search results, on the rows
     * the brand binds: the word list through its list hook, search results through its
     * search-result hook. Rows the brand hides can't be tapped.
     */
    private final class WordsAdapter extends WordAdapter {
        WordsAdapter(WordsActivity activity) {
            super(activity, dict);
        }

        @Override
        public int getCount() {
            if (dict == null) {
                return 0;
            }
            dict.setCurrentList(shownList);
            final int count = dict.countWords();
            return shownList == mainList ? count
                    : Math.min(count, BrandSpecs.forCurrentBrand().getItemLimit((WordsActivity) getActivity(), mode));
        }

        @Override
        public WordItem getWordItem(int position) {
            dict.setCurrentList(shownList);
            return super.getWordItem(position);
        }

        @Override
        public boolean isEnabled(int position) {
            return !BrandSpecs.forCurrentBrand().isItemHidden(getWordItem(position), session);
        }

        @Override
        protected View createItemView() {
            return inflater.inflate(R.layout.word_list_item, null, false);
        }

        @Override
        public void bindItem(int position, ItemViewHolder holder, WordItem item) {
            if (shownList == mainList) {
                BrandSpecs.forCurrentBrand().bindListItem(holder, item, new GridItemOptions(activity, dict, false));
            } else {
                BrandSpecs.forCurrentBrand().bindSearchItem(holder, item, activity, session, null, null, null);
            }
        }

        @Override
        public ItemViewFactory getItemViewFactory() {
            return null;
        }
    }
}
