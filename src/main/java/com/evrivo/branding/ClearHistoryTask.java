package com.evrivo.branding;

import com.torvibex.ActionBarActivity;
import com.evrivo.core.persistent.PersistentStorage;
import com.evrivo.dictionaries.util.DeviceUtils;

/**
 * Runnable given to the clear-history confirmation dialog. It clears the given history and
 * restarts the given activity.
 */
final class ClearHistoryTask implements Runnable {

    final ActionBarActivity activity;
    final PersistentStorage history;
    final DirectionIconBranding owner;

    /**
     * Construct a new ClearHistoryTask instance
     * @param owner the owner of this instance
     * @param history the history to clear
     * @param activity the activity we are clearing history for now
     */
    ClearHistoryTask(final DirectionIconBranding owner,
                     final PersistentStorage history,
                     final ActionBarActivity activity) {
        this.owner = owner;
        this.history = history;
        this.activity = activity;
    }

    /**
     * Clear the history and restart the activity
     */
    @Override
    public final void run() {
        // History is cleared before the restart, so the restarted activity finds no entries.
        history.clear();
        DeviceUtils.restart(activity);
    }
}
