package com.evrivo.branding.favourites;

import android.content.Context;
import android.content.SharedPreferences;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.List;

/**
 * The user's favourite entries, kept in the "favourites" preferences as a JSON list: each entry's
 * topic (null for none), headword, word list and index in that list.
 */
public final class Favourites {
    private static final String PREFS = "favourites";
    private static final String KEY = "entries";
    private static final String KEY_IMPORTED = "imported";

    public final String topic;
    public final String word;
    public final int listIndex;
    public final int localIndex;

    public Favourites(String topic, String word, int listIndex, int localIndex) {
        this.topic = topic;
        this.word = word;
        this.listIndex = listIndex;
        this.localIndex = localIndex;
    }

    public static synchronized List<Favourites> getAll(Context context) {
        List<Favourites> result = new ArrayList<Favourites>();
        try {
            JSONArray array = new JSONArray(prefs(context).getString(KEY, "[]"));
            for (int i = 0; i < array.length(); i++) {
                JSONObject o = array.getJSONObject(i);
                result.add(new Favourites(o.isNull("topic") ? null : o.getString("topic"), o.getString("word"),
                        o.getInt("list"), o.getInt("index")));
            }
        } catch (JSONException e) {
            // an unreadable list counts as empty
        }
        return result;
    }

    /**
     * An entry already there (same list and index) is not added twice.
     */
    public static synchronized void add(Context context, Favourites entry) {
        List<Favourites> all = getAll(context);
        for (Favourites f : all) {
            if (f.listIndex == entry.listIndex && f.localIndex == entry.localIndex) {
                return;
            }
        }
        all.add(entry);
        save(context, all);
    }

    /**
     * Removes the entries that came from an import (those with a topic); the user's own stay.
     */
    public static synchronized void removeImported(Context context) {
        List<Favourites> kept = new ArrayList<Favourites>();
        for (Favourites f : getAll(context)) {
            if (f.topic == null) {
                kept.add(f);
            }
        }
        save(context, kept);
        prefs(context).edit().putBoolean(KEY_IMPORTED, false).apply();
    }

    /**
     * Whether the last import of the topic favourites read its whole file.
     */
    public static boolean isImported(Context context) {
        return prefs(context).getBoolean(KEY_IMPORTED, false);
    }

    public static void setImported(Context context, boolean imported) {
        prefs(context).edit().putBoolean(KEY_IMPORTED, imported).apply();
    }

    private static void save(Context context, List<Favourites> entries) {
        JSONArray array = new JSONArray();
        try {
            for (Favourites f : entries) {
                array.put(new JSONObject().put("topic", f.topic == null ? JSONObject.NULL : f.topic)
                        .put("word", f.word).put("list", f.listIndex).put("index", f.localIndex));
            }
        } catch (JSONException e) {
            throw new IllegalStateException(e);
        }
        prefs(context).edit().putString(KEY, array.toString()).apply();
    }

    private static SharedPreferences prefs(Context context) {
        return context.getSharedPreferences(PREFS, Context.MODE_PRIVATE);
    }

    @Override
    public String toString() {
        return topic == null ? word : topic + ": " + word;
    }
}
