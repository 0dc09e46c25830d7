/*
 * Shows the current brand's cached word-list entries for the session as a plain list and opens the
 * one tapped. onCreate fills the shared entries field, which both the adapter and the click
 * listener use. A grouped entry starts the words screen on its list id. Any other entry opens an
 * article intent built from the session's dictionary.
 */
package com.evrivo.dictionaries;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ListView;

import com.torvibex.ActionBarActivity;
import com.torvibex.dictionary.LaunchApplication;
import com.torvibex.dictionary.WordsActivity;
import com.evrivo.branding.BrandSpecs;
import com.evrivo.core.Dictionary;

import java.util.List;

/**
 * "Wissenswertes": the brand's extra word lists of the current dictionary. A folder entry opens
 * the words screen on its list, any other entry the article of its list's first entry.
 */
public class WissenwertesActivity extends ActionBarActivity {
    /**
     * The listener looks up entries by tap position, so this must stay the same list, in the same
     * order, that the adapter shows.
     */
    List<ListEntry> entries;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setTitle(R.string.drawer_title_wissenswertes);
        entries = BrandSpecs.forCurrentBrand().getCachedEntries(LaunchApplication.getInstance().getSession());
        ListView list = new ListView(this);
        list.setAdapter(new ArrayAdapter<ListEntry>(this, android.R.layout.simple_list_item_1, entries));
        // The listener keeps the activity rather than the list and reads entries when the tap
        // happens.
        list.setOnItemClickListener(new EntryClick(this));
        setContentView(list);
    }

    static final class EntryClick implements AdapterView.OnItemClickListener {
        final WissenwertesActivity activity;

        EntryClick(WissenwertesActivity activity) {
            this.activity = activity;
        }

        @Override
        public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
            ListEntry entry = activity.entries.get(position);
            if (entry.grouped) {
                // The launch bundle for the current product and this entry's list id is sent with
                // the force flag set to true.
                ProductNavigator.open(activity, new Intent(activity, WordsActivity.class).putExtra("force", true)
                        .putExtras(WordsActivity.createLaunchBundle(LaunchApplication.getCurrentProduct(), entry.wlId, null)));
            } else {
                Dictionary dictionary = LaunchApplication.getInstance().getSession().getDictionary();
                // The entry's title goes along as the "title" extra.
                DrawerUtils.openArticle(activity, DrawerUtils.createArticleIntent(activity, dictionary, entry.wlId, 0)
                        .putExtra("title", entry.title));
            }
        }
    }
}
