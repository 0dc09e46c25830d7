package com.evrivo.dictionaries;

/**
 * Told when the navigation drawer opens or closes.
 */
public interface DrawerVisibilityListener {
    void onDrawerVisibilityChanged(boolean visible);
}
