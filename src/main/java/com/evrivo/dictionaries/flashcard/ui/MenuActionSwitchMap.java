package com.evrivo.dictionaries.flashcard.ui;

/**
 * The case of each 1-based menu action id, at index id - 1.
 */
final class MenuActionSwitchMap {
    static final int[] actionCases = {1, 2, 3, 4, 5, 6};

    private MenuActionSwitchMap() {
    }
}
