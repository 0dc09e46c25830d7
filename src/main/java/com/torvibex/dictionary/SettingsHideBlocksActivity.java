/*
 * Builds a multiple-choice list with one row per style of the open dictionary and checks each row
 * whose index is not in the stored hidden set. After every click it writes the unchecked row
 * indexes back as the new hidden set. save reads only the list's checked state, so rows and style
 * indexes must stay one-to-one.
 */
package com.torvibex.dictionary;

import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ListView;

import com.torvibex.ActionBarActivity;
import com.evrivo.core.DictionarySession;
import com.evrivo.dictionaries.R;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

/**
 * Hide-blocks settings: each article block (a style of the dictionary's style table) is checked
 * when shown. The hidden ones are kept in the preferences "hide_blocks" under "hidden_styles"
 * (style indexes), which the article view leaves out.
 */
public class SettingsHideBlocksActivity extends ActionBarActivity {
	public static final String PREFS = "hide_blocks";
	public static final String KEY_HIDDEN = "hidden_styles";

	private ListView list;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		list = new ListView(this);
		list.setChoiceMode(ListView.CHOICE_MODE_MULTIPLE);
		setContentView(list);

		final DictionarySession session = LaunchApplication.getInstance().getSession();
		// With no session, or one not opened, count is 0 and the list shows no rows.
		final int count = session != null && session.isOpened() ? session.getDictionary().styleInfoList().size() : 0;
		final List<String> titles = new ArrayList<String>(count);
		for (int i = 0; i < count; i++) {
			// Titles use 1-based numbers: style index 0 shows as item 1.
			titles.add(getString(R.string.hide_blocks_item, i + 1));
		}
		list.setAdapter(new ArrayAdapter<String>(this, android.R.layout.simple_list_item_multiple_choice, titles));
		// A missing key gives an empty set, so every row starts checked.
		final Set<String> hidden = getSharedPreferences(PREFS, MODE_PRIVATE).getStringSet(KEY_HIDDEN, new HashSet<String>());
		for (int i = 0; i < count; i++) {
			list.setItemChecked(i, !hidden.contains(String.valueOf(i)));
		}
		list.setOnItemClickListener(new AdapterView.OnItemClickListener() {
			@Override
			public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
				save();
			}
		});
	}

	private void save() {
		final Set<String> hidden = new HashSet<String>();
		for (int i = 0; i < list.getCount(); i++) {
			// Example: with 3 styles and row 1 unchecked, the stored set is {"1"}.
			if (!list.isItemChecked(i)) {
				hidden.add(String.valueOf(i));
			}
		}
		final SharedPreferences.Editor editor = getSharedPreferences(PREFS, MODE_PRIVATE).edit();
		editor.putStringSet(KEY_HIDDEN, hidden).apply();
		// Marks the result as OK for a caller that started this screen for a result.
		setResult(RESULT_OK);
	}
}
