package com.torvibex.dictionary;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ListView;

import com.torvibex.ActionBarActivity;
import com.evrivo.branding.favourites.Favourites;
import com.evrivo.dictionaries.data.Dictionary2;

import java.util.List;

/** The favourites of the app; picking one opens it in the current dictionary's word list. */
public class FavoritesActivity extends ActionBarActivity {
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
		final Dictionary2 product = LaunchApplication.getCurrentProduct();
		if (product != null) {
			startActivity(new Intent(this, WordsActivity.class)
					.putExtras(WordsActivity.createLaunchBundle(product, entry.listIndex, null, entry.localIndex, entry.word))
					.putExtra("dont_reopen_engine", true)
					.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP));
			finish();
		}
	}
}
