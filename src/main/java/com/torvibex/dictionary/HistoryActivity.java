/*
 * Shows the history words in a list whose adapter is filled anew from persistent storage on every
 * resume, so changes made in other screens appear on return. The entries list and the adapter rows
 * are kept parallel, one word per entry, so a click position picks the entry to open. Opening
 * starts the words screen for the current product at that entry, then closes this screen.
 */
package com.torvibex.dictionary;

import android.content.Intent;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ListView;

import com.torvibex.ActionBarActivity;
import com.evrivo.branding.BrandSpecs;
import com.evrivo.core.persistent.HistoryEntry;
import com.evrivo.core.persistent.PersistentStorage;
import com.evrivo.dictionaries.R;
import com.evrivo.dictionaries.data.ProductInfo;

import java.util.ArrayList;
import java.util.List;

/**
 * The looked-up words, newest as the storage lists them; picking one opens it in the word list.
 * The menu's clear item asks the brand to clear the history.
 */
public class HistoryActivity extends ActionBarActivity {
	private final List<HistoryEntry> entries = new ArrayList<HistoryEntry>();
	private ArrayAdapter<String> adapter;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Initialised before onResume reads the storage instance.
		PersistentStorage.init(getApplicationContext());
		final ListView list = new ListView(this);
		setContentView(list);
		adapter = new ArrayAdapter<String>(this, android.R.layout.simple_list_item_1, new ArrayList<String>());
		list.setAdapter(adapter);
		list.setOnItemClickListener(new AdapterView.OnItemClickListener() {
			@Override
			public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
				open(entries.get(position));
			}
		});
	}

	@Override
	protected void onResume() {
		super.onResume();
		// Both lists are cleared first so entries and adapter rows stay aligned position for
		// position. Without the clear, each resume would append duplicates.
		entries.clear();
		entries.addAll(PersistentStorage.getInstance().getEntries());
		adapter.clear();
		for (HistoryEntry entry : entries) {
			adapter.add(entry.getWord());
		}
	}

	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		getMenuInflater().inflate(R.menu.history, menu);
		return super.onCreateOptionsMenu(menu);
	}

	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		if (item.getItemId() == R.id.clear_history) {
			BrandSpecs.forCurrentBrand().onClearHistoryRequested(this, PersistentStorage.getInstance());
			// Consumed here, so the clear item is not passed on to the superclass.
			return true;
		}
		return super.onOptionsItemSelected(item);
	}

	private void open(HistoryEntry entry) {
		final ProductInfo product = LaunchApplication.getCurrentProduct();
		if (product != null) {
			// CLEAR_TOP brings back an existing words screen in the task instead of stacking a new
			// one, and dont_reopen_engine goes along with the launch bundle. Without a current
			// product nothing starts and this screen stays open.
			startActivity(new Intent(this, WordsActivity.class)
					.putExtras(WordsActivity.createLaunchBundle(product, entry.getListIndex(), null, entry.getGlobalIndex(), entry.getWord()))
					.putExtra("dont_reopen_engine", true)
					.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP));
			finish();
		}
	}
}
