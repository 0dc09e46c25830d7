package com.evrivo.net.fetch;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

/**
 * Starts fetches off the UI thread; each FetchTask posts its result to this manager's handler
 * (message 1), which hands it to the listener on the main thread.
 */
public final class FetchManager {
    public interface Listener {
        void onFetchDone(FetchResult result);
    }

    private final Handler handler;

    public FetchManager(final Listener listener) {
        handler = new Handler(Looper.getMainLooper(), new Handler.Callback() {
            @Override
            public boolean handleMessage(Message msg) {
                if (msg.what != 1) return false;
                listener.onFetchDone((FetchResult) msg.obj);
                return true;
            }
        });
    }

    Handler getHandler() {
        return handler;
    }

    public void fetch(FetchRequest request) {
        new FetchTask(this).execute(request);
    }
}
