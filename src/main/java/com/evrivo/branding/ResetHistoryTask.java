package com.evrivo.branding;

import com.torvibex.ActionBarActivity;
import com.evrivo.core.persistent.PersistentStorage;
import com.evrivo.dictionaries.util.DeviceUtils;

/**
 * Clears storage, then notifies the activity so listeners already see an empty history.
 */
final class ResetHistoryTask implements Runnable {
    final PersistentStorage persistentApi;
    final ActionBarActivity activity;

    ResetHistoryTask(final PersistentStorage persistentApi, final ActionBarActivity activity) {
        this.persistentApi = persistentApi;
        this.activity = activity;
    }

    @Override
    public final void run() {
        this.persistentApi.clear();
        DeviceUtils.onHistoryCleared(this.activity);
    }
}
