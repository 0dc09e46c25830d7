package com.evrivo.dictionaries;

import android.os.Bundle;
import android.util.Pair;

/**
 * An action left for a screen that opens later, with its value: at most one is pending. An intent
 * can carry its name under "KEY_BUNDLE_PENDING".
 */
public enum PendingAction {
    OPEN_PATH, SHOW_DIALOG, OPEN_MANAGE, OPEN_PRODUCT_DESCRIPTION;

    private static Pair<PendingAction, Object> pending;

    public static synchronized void schedule(PendingAction action, Object value) {
        pending = new Pair<PendingAction, Object>(action, value);
    }

    public static synchronized boolean isPending(PendingAction action) {
        return pending != null && pending.first == action;
    }

    /**
     * Returns the pending action with its value and clears it.
     */
    public static synchronized Pair<PendingAction, Object> take() {
        Pair<PendingAction, Object> taken = pending;
        pending = null;
        return taken;
    }

    public static PendingAction fromBundle(Bundle extras) {
        String name = extras != null ? extras.getString("KEY_BUNDLE_PENDING") : null;
        return name != null ? valueOf(name) : null;
    }
}
