package com.evrivo.core.persistent;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import com.evrivo.branding.BrandSpecs;
import com.evrivo.core.WordItem;

import java.util.ArrayList;
import java.util.List;

/**
 * The look-up history, kept in SQLite: one row per looked-up entry (list, global index, word,
 * engine key bytes, time), newest first, at most the brand's history size. init() opens it once
 * per process.
 */
public final class PersistentStorage extends SQLiteOpenHelper
{
	private static final String TABLE = "history";
	private static PersistentStorage instance;

	private PersistentStorage(Context context)
	{
		super(context, "history.db", null, 1);
	}

	public static synchronized void init(Context context)
	{
		if (instance == null)
			instance = new PersistentStorage(context.getApplicationContext());
	}

	/** The storage init() opened, or null before init(). */
	public static synchronized PersistentStorage getInstance()
	{
		return instance;
	}

	@Override
	public void onCreate(SQLiteDatabase db)
	{
		db.execSQL("CREATE TABLE " + TABLE + " (_id INTEGER PRIMARY KEY AUTOINCREMENT, list INTEGER NOT NULL,"
				+ " global_index INTEGER NOT NULL, word TEXT, payload BLOB, time INTEGER NOT NULL)");
	}

	@Override
	public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion)
	{
		db.execSQL("DROP TABLE IF EXISTS " + TABLE);
		onCreate(db);
	}

	/** Records a looked-up item; an earlier record of the same entry is replaced. */
	public synchronized void add(WordItem item)
	{
		final SQLiteDatabase db = getWritableDatabase();
		final String[] key = { String.valueOf(item.getRealListIndex()), String.valueOf(item.getRealGlobalIndex()) };
		db.delete(TABLE, "list = ? AND global_index = ?", key);
		final ContentValues values = new ContentValues();
		values.put("list", item.getRealListIndex());
		values.put("global_index", item.getRealGlobalIndex());
		values.put("word", item.getWord());
		values.put("payload", item.getEngineBytes());
		values.put("time", System.currentTimeMillis());
		db.insert(TABLE, null, values);
		db.delete(TABLE, "_id NOT IN (SELECT _id FROM " + TABLE + " ORDER BY time DESC, _id DESC LIMIT ?)",
				new String[] { String.valueOf(BrandSpecs.forCurrentBrand().getMaxHistorySize()) });
	}

	/** The history, newest first. */
	public synchronized List<HistoryEntry> getEntries()
	{
		final List<HistoryEntry> result = new ArrayList<HistoryEntry>();
		final Cursor cursor = getReadableDatabase().query(TABLE, new String[] { "list", "global_index", "word", "payload", "time" },
				null, null, null, null, "time DESC, _id DESC");
		try
		{
			while (cursor.moveToNext())
			{
				result.add(new HistoryEntry(cursor.getInt(0), cursor.getInt(1), cursor.getString(2), cursor.getBlob(3), cursor.getLong(4)));
			}
		}
		finally
		{
			cursor.close();
		}
		return result;
	}

	public synchronized void clear()
	{
		getWritableDatabase().delete(TABLE, null, null);
	}
}
