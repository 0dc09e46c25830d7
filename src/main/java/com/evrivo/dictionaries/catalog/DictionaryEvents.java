package com.evrivo.dictionaries.catalog;

import android.content.Context;
import android.content.SharedPreferences;

import com.evrivo.dictionaries.DictionaryStatus;
import com.evrivo.dictionaries.data.AppSettings;
import com.evrivo.dictionaries.data.ProductInfo;
import com.evrivo.net.fetch.FetchManager;
import com.evrivo.net.fetch.FetchRequest;
import com.evrivo.net.fetch.FetchResult;
import com.evrivo.net.fetch.FormatVersion;
import com.evrivo.net.fetch.ResponseParser;

import java.util.ArrayList;
import java.util.LinkedList;
import java.util.List;

/**
 * Catalog updates: fetches the catalog from the server the settings name (at most once a day
 * unless forced), adds the dictionaries it did not know and tells the observers about those not
 * offered before (DictionaryStatus UNKNOWN; they are marked NOTIFIED as they are offered).
 */
public final class DictionaryEvents implements FetchManager.Listener {
    static final long UPDATE_INTERVAL = 24L * 60 * 60 * 1000;
    private static DictionaryEvents instance;

    private final List<DictionaryObserver> observers = new ArrayList<DictionaryObserver>();
    private Context context;
    private boolean fetching;

    public static synchronized DictionaryEvents getInstance() {
        if (instance == null) instance = new DictionaryEvents();
        return instance;
    }

    public void addObserver(DictionaryObserver observer) {
        if (!observers.contains(observer)) observers.add(observer);
    }

    public void removeObserver(DictionaryObserver observer) {
        observers.remove(observer);
    }

    private static SharedPreferences prefs(Context context) {
        return context.getSharedPreferences("catalog", Context.MODE_PRIVATE);
    }

    /** Fetches the catalog when a server is set and the last update is a day old, or when forced. */
    public static void requestUpdate(Context context, boolean force) {
        DictionaryEvents events = getInstance();
        String url = AppSettings.getInstance().getCatalogUrl();
        long last = prefs(context).getLong("last_update", 0);
        if (url.isEmpty() || events.fetching || !force && System.currentTimeMillis() - last < UPDATE_INTERVAL) return;
        events.context = context.getApplicationContext();
        events.fetching = true;
        String format = AppSettings.getInstance().getString("catalog_format");
        new FetchManager(events).fetch(new FetchRequest(url, format.isEmpty() ? FormatVersion.V5 : FormatVersion.valueOf(format)));
    }

    /** The active dictionary can't be used: each observer shows its state (the current screen acts). */
    public void requestDictionaryState() {
        for (DictionaryObserver o : new ArrayList<DictionaryObserver>(observers)) o.onDictionaryStateRequested();
    }

    @Override
    public void onFetchDone(FetchResult result) {
        fetching = false;
        if (!result.isOk()) return;
        SharedPreferences prefs = prefs(context);
        ResponseParser parser = result.getParser();
        LinkedList<ProductInfo> fresh = new LinkedList<ProductInfo>();
        for (String id : parser.getProductIds()) {
            ProductInfo product = new ProductInfo(id, parser.getValues());
            if (AppSettings.getInstance().addProduct(product) && DictionaryStatus.getStatus(product) == DictionaryStatus.UNKNOWN) {
                fresh.add(product);
                DictionaryStatus.markNotified(product);
            }
        }
        prefs.edit().putLong("last_update", System.currentTimeMillis()).apply();
        if (!fresh.isEmpty()) {
            for (DictionaryObserver o : new ArrayList<DictionaryObserver>(observers)) o.onProductsAvailable(fresh);
        }
    }
}
