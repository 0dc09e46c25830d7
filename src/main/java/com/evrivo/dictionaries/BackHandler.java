package com.evrivo.dictionaries;

/**
 * Asked first when Back is pressed; true means it has handled it.
 */
public interface BackHandler {
    boolean onBackPressed();
}
