package com.evrivo.dictionaries.flashcard.ui;

/**
 * The activity of the flashcard main fragment: runs a main-menu action (1-based action id:
 * 2 start quiz, 3 delete all, 4 settings, 5 how to make cards, 6 icons help).
 */
public interface FragmentHost {
    void onMenuAction(int actionId);
}
