/*
 * Clears a history store and then calls DeviceUtils.onHistoryCleared with the activity;
 * OxfordBranding hands an instance to its clear-history yes/no dialog.
 */
package com.evrivo.branding;

import com.torvibex.ActionBarActivity;
import com.evrivo.core.persistent.PersistentStorage;
import com.evrivo.dictionaries.util.DeviceUtils;

final class ResetHistoryTask implements Runnable {
    final PersistentStorage history;
    final ActionBarActivity activity;

    ResetHistoryTask(final PersistentStorage history, final ActionBarActivity activity) {
        this.history = history;
        this.activity = activity;
    }

    @Override
    public final void run() {
        // Clearing comes first, so onHistoryCleared runs after the storage is emptied.
        this.history.clear();
        DeviceUtils.onHistoryCleared(this.activity);
    }
}
