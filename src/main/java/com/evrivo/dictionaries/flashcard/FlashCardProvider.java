/*
 * Keeps every card box in memory and mirrors it in a SQLite database of two tables, boxes and
 * cards, whose card rows point to their box through box_id. The constructor reads all boxes and
 * their cards once. After that, add, update and removeBox change only the in-memory list, and
 * nothing reaches the database until save() deletes both tables and inserts the whole list again
 * inside one transaction. getBoxes hands out the list itself, so callers editing cards through it
 * have those edits written by the next save.
 */
package com.evrivo.dictionaries.flashcard;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import com.evrivo.dictionaries.flashcard.model.CardBox;
import com.evrivo.dictionaries.flashcard.model.Flashcard;
import com.evrivo.dictionaries.flashcard.model.FlashcardEntry;

import java.util.ArrayList;
import java.util.List;

/**
 * The card boxes, kept in the SQLite database "flashcards.db". The boxes are read once; add,
 * update and removeBox change them in memory and save() writes them all back.
 */
public final class FlashCardProvider {
    /** The box the "add cards" screen fills before it is added. */
    public CardBox tmpBoxForAdding;

    /**
     * Opens or creates the database at version 1; with an empty onUpgrade, tables are only ever
     * made by onCreate on a fresh database.
     */
    private final SQLiteOpenHelper helper;
    /**
     * The single in-memory copy of all boxes, in id order after load; removing from it through
     * getBoxes also drops those boxes from the next save.
     */
    private final List<CardBox> boxes = new ArrayList<CardBox>();

    public FlashCardProvider(Context context) {
        helper = new SQLiteOpenHelper(context, "flashcards.db", null, 1) {
            @Override
            public void onCreate(SQLiteDatabase db) {
                db.execSQL("CREATE TABLE boxes (id INTEGER PRIMARY KEY, name TEXT)");
                // Cards have no key of their own: position keeps their order within the box, and
                // list_index, word and link_id hold the optional FlashcardEntry, left NULL when
                // the card has none.
                db.execSQL("CREATE TABLE cards (box_id INTEGER, position INTEGER, front TEXT, back TEXT,"
                        + " state INTEGER, selected INTEGER, marked INTEGER, list_index INTEGER, word TEXT, link_id INTEGER)");
            }

            @Override
            public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
            }
        };
        // Loading runs in the constructor, so creating a provider opens and reads the database on
        // the calling thread.
        load();
    }

    private void load() {
        SQLiteDatabase db = helper.getReadableDatabase();
        // Ordered by id, and add always takes a higher id, so the list comes back in creation
        // order.
        Cursor c = db.query("boxes", new String[]{"id", "name"}, null, null, null, null, "id");
        try {
            while (c.moveToNext()) {
                boxes.add(new CardBox(c.getLong(0), c.getString(1)));
            }
        } finally {
            c.close();
        }
        // One query per box, ordered by position, rebuilds each box's cards in the order save
        // wrote them.
        for (CardBox box : boxes) {
            c = db.query("cards", new String[]{"front", "back", "state", "selected", "marked", "list_index", "word", "link_id"},
                    "box_id = ?", new String[]{String.valueOf(box.getId())}, null, null, "position");
            try {
                while (c.moveToNext()) {
                    // Column 6 is word; a NULL word means the entry columns were left empty, so no
                    // entry is built (an entry saved with a null word also comes back as none).
                    FlashcardEntry entry = c.isNull(6) ? null : new FlashcardEntry(c.getInt(5), c.getString(6), c.getInt(7));
                    Flashcard card = new Flashcard(c.getString(0), c.getString(1), entry);
                    // setState clamps to 0..2, so a stored state outside that range loads as the
                    // nearest valid one.
                    card.setState(c.getInt(2));
                    // Flags are stored as 0/1 integers; any non-zero value reads as true.
                    card.setSelected(c.getInt(3) != 0);
                    card.setMarked(c.getInt(4) != 0);
                    box.getCards().add(card);
                }
            } finally {
                c.close();
            }
        }
    }

    public List<CardBox> getBoxes() {
        return boxes;
    }

    /**
     * Linear search by id; null when no box has it.
     */
    public CardBox getBox(long id) {
        for (CardBox box : boxes) {
            if (box.getId() == id) return box;
        }
        return null;
    }

    public boolean contains(CardBox box) {
        // Compares identity, so another object carrying the same id counts as not contained.
        return getBox(box.getId()) == box;
    }

    /** Adds the box under a new id. */
    public void add(CardBox box) {
        // The new id is one above the highest in memory, or 1 for an empty list: with boxes 1, 4
        // and 2 the added box gets 5, overwriting whatever id it had (import builds boxes with 0).
        long id = 0;
        for (CardBox b : boxes) id = Math.max(id, b.getId());
        box.setId(id + 1);
        // Stays modified until save clears the flag.
        box.setModified(true);
        boxes.add(box);
    }

    /** Takes the box in place of the stored one with its id. */
    public void update(CardBox box) {
        CardBox old = getBox(box.getId());
        // With no stored box of that id the list is left as it is, yet the box is still flagged
        // modified.
        if (old != null) boxes.set(boxes.indexOf(old), box);
        box.setModified(true);
    }

    public void removeBox(long id) {
        CardBox box = getBox(id);
        // Memory only; the database rows remain until the next save rewrites both tables.
        if (box != null) boxes.remove(box);
    }

    /** Removes every box and card, stored ones included. */
    public void deleteAll() {
        // Saving the now empty list empties both tables, since save deletes all rows before
        // inserting.
        boxes.clear();
        save();
    }

    /** Writes all boxes and their cards to the database in one transaction. */
    public void save() {
        // Every save rewrites the full contents, so its cost follows the total number of cards,
        // not the number changed.
        SQLiteDatabase db = helper.getWritableDatabase();
        db.beginTransaction();
        try {
            // Cards and boxes are deleted first and everything is reinserted; the surrounding
            // transaction keeps a failure midway from leaving the tables partly emptied.
            db.delete("cards", null, null);
            db.delete("boxes", null, null);
            for (CardBox box : boxes) {
                ContentValues values = new ContentValues();
                values.put("id", box.getId());
                values.put("name", box.getName());
                db.insert("boxes", null, values);
                // Positions restart at 0 for each box and follow the list order, which load's
                // ORDER BY position restores.
                int position = 0;
                for (Flashcard card : box.getCards()) {
                    values = new ContentValues();
                    values.put("box_id", box.getId());
                    values.put("position", position++);
                    values.put("front", card.getFront());
                    values.put("back", card.getBack());
                    values.put("state", card.getState());
                    values.put("selected", card.isSelected() ? 1 : 0);
                    values.put("marked", card.isMarked() ? 1 : 0);
                    // Without an entry the three entry columns stay NULL, which load reads back as
                    // no entry.
                    if (card.getEntry() != null) {
                        values.put("list_index", card.getEntry().listIndex);
                        values.put("word", card.getEntry().word);
                        values.put("link_id", card.getEntry().linkId);
                    }
                    db.insert("cards", null, values);
                }
                box.setModified(false);
            }
            // Without this call endTransaction rolls back, so an exception from any delete or
            // insert discards the whole rewrite.
            db.setTransactionSuccessful();
        } finally {
            db.endTransaction();
        }
    }
}
