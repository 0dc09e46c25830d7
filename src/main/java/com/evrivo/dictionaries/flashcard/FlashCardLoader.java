package com.evrivo.dictionaries.flashcard;

import android.os.AsyncTask;

/**
 * A background task of the flashcard screen that the screen can drop: after abort() its result
 * is no longer delivered.
 */
public abstract class FlashCardLoader<Result> extends AsyncTask<Void, Void, Result> {
    private volatile boolean aborted;

    public final void abort() {
        aborted = true;
        cancel(true);
    }

    @Override
    protected final void onPostExecute(Result result) {
        if (!aborted) onLoaded(result);
    }

    protected abstract void onLoaded(Result result);
}
