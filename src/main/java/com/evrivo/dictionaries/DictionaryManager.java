/*
 * Keeps one shared manager that decides where a package's content comes from and runs package
 * downloads. download starts one background Download thread per DownloadInfo and records it in
 * downloads, so a second request for the same info is refused until the first one ends. The thread
 * streams into a ".part" file and posts progress and completion through the main-looper handler.
 * onProgress passes progress on to registered DownloadProgressCallback listeners. onFinished drops
 * the map entry, reports the resulting source to every ProductStateListener and, when the package
 * is available, hands the installed list to each live DictionaryListener.
 */
package com.evrivo.dictionaries;

import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;

import com.torvibex.ActionBarActivity;
import com.torvibex.dictionary.LaunchApplication;
import com.evrivo.dictionaries.data.AppSettings;
import com.evrivo.dictionaries.data.ProductInfo;
import com.evrivo.dictionaries.data.DownloadInfo;
import com.evrivo.dictionaries.util.NetworkUtils;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.lang.ref.WeakReference;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedList;

/**
 * Dictionary packages: where each comes from (assets or downloads) and their downloads, whose
 * progress and results go to the registered product listeners.
 */
public final class DictionaryManager {
    /**
     * Created lazily by getInstance and kept for the life of the process.
     */
    private static DictionaryManager instance;
    /**
     * Held strongly, so a listener stays registered until it calls removeListener, as
     * DownloadProgressCallback does.
     */
    final ArrayList<ProductStateListener> listeners = new ArrayList<ProductStateListener>();
    /**
     * Entries whose referent has been collected are dropped in onFinished.
     */
    final ArrayList<WeakReference<DictionaryListener>> dictionaryListeners = new ArrayList<WeakReference<DictionaryListener>>();
    /**
     * An entry exists from download until onFinished runs on the main thread; lookups use
     * DownloadInfo's equals and hashCode.
     */
    final HashMap<DownloadInfo, Download> downloads = new HashMap<DownloadInfo, Download>();
    /**
     * Download threads post through this handler, so onProgress and onFinished run on the main
     * thread.
     */
    final Handler handler = new Handler(Looper.getMainLooper());

    public static synchronized DictionaryManager getInstance() {
        if (instance == null)
            instance = new DictionaryManager();
        return instance;
    }

    /**
     * Duplicate adds are ignored, so a listener is called once per event.
     */
    public void addListener(ProductStateListener listener) {
        if (!listeners.contains(listener))
            listeners.add(listener);
    }

    public void removeListener(ProductStateListener listener) {
        listeners.remove(listener);
    }

    /**
     * Registers a product listener (held weakly, so a drawer does not outlive its activity).
     */
    public void addListener(DictionaryListener listener) {
        // Unlike the other addListener there is no duplicate check, so adding the same listener
        // twice notifies it twice.
        dictionaryListeners.add(new WeakReference<DictionaryListener>(listener));
    }

    /**
     * Bundled packages are read from the assets, downloaded ones from their local file.
     */
    public DictionarySource getSource(ProductInfo product, DownloadInfo info) {
        // A null product or info, or a package not installed, gives NONE; an installed package is
        // ASSETS when bundled, else DOWNLOADED.
        if (product == null || info == null)
            return DictionarySource.NONE;
        if (!info.isInstalled())
            return DictionarySource.NONE;
        return info.isBundled() ? DictionarySource.ASSETS : DictionarySource.DOWNLOADED;
    }

    /**
     * True for an intent that hands back an activation (extra "activation").
     */
    public static boolean isActivationIntent(Intent intent) {
        return intent != null && intent.getBooleanExtra("activation", false);
    }

    /**
     * Starts downloading the package; false when it cannot start (no network, already running).
     */
    public static boolean startDownload(ActionBarActivity activity, ProductInfo product, DownloadInfo info) {
        // Passes the application context, so the running download does not hold the activity.
        return getInstance().download(activity.getApplicationContext(), product, info);
    }

    /**
     * Fetches the product's sound package in the background, when it has one not yet here.
     */
    public void requestSound(ProductInfo product) {
        // Starts a download only when the product has a "sound" download and getSource reports it
        // unavailable; whether it started is ignored.
        DownloadInfo sound = ProductInfo.findDownload(product, "sound");
        if (sound != null && getSource(product, sound) == DictionarySource.NONE)
            download(LaunchApplication.getInstance(), product, sound);
    }

    boolean download(Context context, ProductInfo product, DownloadInfo info) {
        // Refused when offline or when this info already has a download running.
        if (!NetworkUtils.isOnline(context) || downloads.containsKey(info))
            return false;
        Download download = new Download(this, product, info, info.getLocalFile());
        downloads.put(info, download);
        new Thread(download, "download " + info.getFileName()).start();
        return true;
    }

    public void cancelDownload(ProductInfo product, DownloadInfo info) {
        // Only sets the flag; the thread stops at its next loop check and still reports through
        // onFinished.
        Download download = downloads.get(info);
        if (download != null)
            download.cancelled = true;
    }

    void onProgress(DownloadInfo info, long done, long total) {
        // Iterates a copy, so a listener may remove itself while it is being called.
        for (ProductStateListener listener : new ArrayList<ProductStateListener>(listeners))
            if (listener instanceof DownloadProgressCallback)
                ((DownloadProgressCallback) listener).onProgress(info, done, total);
    }

    void onFinished(ProductInfo product, DownloadInfo info) {
        // Removed first, so a listener reacting to the result can start a new download of the same
        // info.
        downloads.remove(info);
        // The source follows info.isInstalled() after the download, not whether this particular
        // download succeeded.
        DictionarySource source = getSource(product, info);
        for (ProductStateListener listener : new ArrayList<ProductStateListener>(listeners))
            listener.onProductStateChanged(product, source);
        if (source != DictionarySource.NONE) {
            LinkedList<ProductInfo> installed = AppSettings.getInstalledDictionaries();
            for (WeakReference<DictionaryListener> ref : new ArrayList<WeakReference<DictionaryListener>>(dictionaryListeners)) {
                // Cleared references are removed from the live list while the loop walks the copy.
                if (ref.get() == null)
                    dictionaryListeners.remove(ref);
                else
                    ref.get().onDictionariesLoaded(installed);
            }
        }
    }

    /**
     * Downloads one package to a temporary file, renamed to its place once complete.
     */
    static final class Download implements Runnable {
        final DictionaryManager manager;
        final ProductInfo product;
        final DownloadInfo info;
        final File target;
        /**
         * Volatile because cancelDownload sets it on another thread while run reads it.
         */
        volatile boolean cancelled;

        Download(DictionaryManager manager, ProductInfo product, DownloadInfo info, File target) {
            this.manager = manager;
            this.product = product;
            this.info = info;
            this.target = target;
        }

        @Override
        public void run() {
            // Writing to "<target>.part" keeps the target path empty until a download has finished
            // without being cancelled.
            File part = new File(target.getPath() + ".part");
            try {
                target.getParentFile().mkdirs();
                HttpURLConnection connection = (HttpURLConnection) new URL(info.getUrl()).openConnection();
                // -1 when the server sends no length; the progress display then shows no
                // percentage.
                final long total = connection.getContentLength();
                InputStream in = connection.getInputStream();
                OutputStream out = new FileOutputStream(part);
                try {
                    byte[] buffer = new byte[8192];
                    long done = 0;
                    int n;
                    // Stops at end of stream, when read returns -1, or as soon as the cancelled
                    // flag is set.
                    while (!cancelled && (n = in.read(buffer)) > 0) {
                        out.write(buffer, 0, n);
                        done += n;
                        // Copied into a final local so each posted Runnable reports the count of
                        // its own iteration.
                        final long progress = done;
                        // One post per read; for example, a 1 MB file read in full 8192-byte
                        // chunks posts 128 progress updates.
                        manager.handler.post(new Runnable() {
                            @Override
                            public void run() {
                                manager.onProgress(info, progress, total);
                            }
                        });
                    }
                } finally {
                    out.close();
                    in.close();
                    connection.disconnect();
                }
                // Only a complete, uncancelled download is moved into place.
                if (!cancelled)
                    part.renameTo(target);
            } catch (IOException e) {
                // A failure is handled like a cancellation: the partial file is deleted below and
                // onFinished still runs.
                cancelled = true;
            }
            // After a successful rename the ".part" path no longer exists; otherwise this removes
            // the partial data.
            part.delete();
            // Completion is posted in every case: success, cancellation or failure.
            manager.handler.post(new Runnable() {
                @Override
                public void run() {
                    manager.onFinished(product, info);
                }
            });
        }
    }
}
