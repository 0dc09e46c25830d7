package com.evrivo.dictionaries;

/**
 * Told when the navigation drawer starts or stops moving.
 */
public interface DrawerStateListener {
    void onDrawerStateChanged();
}
