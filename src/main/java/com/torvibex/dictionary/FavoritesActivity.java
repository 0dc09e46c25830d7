/*
 * Builds a plain list screen from the favourites, which are loaded once in onCreate. A click maps
 * the row position back into that same list. open then asks the application for an opened session
 * and starts the article intent with the entry's list and local indexes.
 */
package com.torvibex.dictionary;

import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ListView;

import com.torvibex.ActionBarActivity;
import com.evrivo.branding.favourites.Favourites;
import com.evrivo.core.DictionarySession;
import com.evrivo.dictionaries.DrawerUtils;

import java.util.List;

/** The favourites of the app; picking one opens its article in the current dictionary. */
public class FavoritesActivity extends ActionBarActivity {
	/**
	 * Kept so the click listener can index it by position. It is the adapter's backing list, so
	 * row position and list index match.
	 */
	private List<Favourites> favourites;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		final ListView list = new ListView(this);
		setContentView(list);
		favourites = Favourites.getAll(this);
		list.setAdapter(new ArrayAdapter<Favourites>(this, android.R.layout.simple_list_item_1, favourites));
		list.setOnItemClickListener(new AdapterView.OnItemClickListener() {
			@Override
			public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
				open(favourites.get(position));
			}
		});
	}

	private void open(Favourites entry) {
		final DictionarySession session = LaunchApplication.getInstance().openSession(this);
		// Without a current product the session is null, and a session may have no dictionary. In
		// either case the click does nothing.
		if (session != null && session.getDictionary() != null) {
			startActivity(DrawerUtils.createArticleIntent(this, session.getDictionary(), entry.listIndex, entry.localIndex));
		}
	}
}
