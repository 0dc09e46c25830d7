/*
 * Shows the favourites in an AlertDialog and serves as its item click listener. The entries are
 * read once when the object is built and are shared by show and onClick, so a tapped position
 * indexes the same list the titles came from. A tap points the session's dictionary at the entry's
 * word list, looks the word up there, closes the dialog and passes the item to the listener.
 */
package com.evrivo.branding.dialogs;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;

import com.evrivo.branding.favourites.Favourites;
import com.evrivo.core.Dictionary;
import com.evrivo.core.WordItem;
import com.evrivo.dictionaries.R;
import com.torvibex.dictionary.FavoritesDialogListener;
import com.torvibex.dictionary.LaunchApplication;

import java.util.List;

/**
 * Lists the favourites over the current screen; a tap closes the list and hands the entry, read
 * from the open dictionary, to the listener.
 */
public final class FavoritesDialog implements DialogInterface.OnClickListener {
    private final Activity activity;
    private final FavoritesDialogListener listener;
    private final List<Favourites> entries;

    public FavoritesDialog(Activity activity, FavoritesDialogListener listener) {
        this.activity = activity;
        this.listener = listener;
        // The entries are read only here, so favourites changed later appear only in a new
        // FavoritesDialog.
        this.entries = Favourites.getAll(activity);
    }

    public void show() {
        AlertDialog.Builder builder = new AlertDialog.Builder(activity).setTitle(R.string.shdd_menu_favorites);
        // An empty list gets a message and no items, so onClick is never called with a position.
        if (entries.isEmpty()) {
            builder.setMessage(R.string.favorites_empty);
        } else {
            String[] titles = new String[entries.size()];
            for (int i = 0; i < titles.length; i++) {
                titles[i] = entries.get(i).toString();
            }
            builder.setItems(titles, this);
        }
        builder.setNegativeButton(android.R.string.cancel, null).show();
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        Favourites entry = entries.get(which);
        Dictionary dictionary = LaunchApplication.getInstance().getSession().getDictionary();
        // The list is set first because localIndex counts within the entry's own list.
        dictionary.setCurrentList(entry.listIndex);
        WordItem item = dictionary.itemByText(entry.word, entry.localIndex, false);
        dialog.dismiss();
        listener.onItemSelected(item);
    }
}
