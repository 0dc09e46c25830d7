package com.evrivo.dictionaries.flashcard.model;

import com.evrivo.dictionaries.R;
import com.torvibex.dictionary.LaunchApplication;

/**
 * One card: a front (the word) and a back (its translation). The state is the learning box the
 * card is in (0 = new, 1 = learning, 2 = known; colours in flashcard_state_colors); the quiz
 * moves it. Only selected cards take part in the quiz.
 */
public final class Flashcard {
    public static final int STATE_NEW = 0;
    public static final int STATE_LEARNING = 1;
    public static final int STATE_KNOWN = 2;

    private final String front;
    private final String back;
    private final FlashcardEntry entry;
    private boolean selected = true;
    private boolean marked;
    private boolean added = true;
    private int state = STATE_NEW;

    public Flashcard(String front, String back, FlashcardEntry entry) {
        this.front = front;
        this.back = back;
        this.entry = entry;
    }

    public String getFront() {
        return front;
    }

    public String getBack() {
        return back;
    }

    /** The dictionary entry the card was made from, or null. */
    public FlashcardEntry getEntry() {
        return entry;
    }

    public boolean isSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }

    /** Marked cards were answered wrong at least once since they were last known. */
    public boolean isMarked() {
        return marked;
    }

    public void setMarked(boolean marked) {
        this.marked = marked;
    }

    /** False once the card was taken out of its box. */
    public boolean isAdded() {
        return added;
    }

    public void setAdded(boolean added) {
        this.added = added;
    }

    public int getState() {
        return state;
    }

    public void setState(int state) {
        this.state = Math.max(STATE_NEW, Math.min(STATE_KNOWN, state));
    }

    public String getStateName() {
        return LaunchApplication.getRes().getStringArray(R.array.flashcard_state_names)[state];
    }

    /** A known answer moves the card one box up; a wrong one sends it back to learning and marks it. */
    public void answer(boolean known) {
        if (known) {
            setState(state + 1);
            if (state == STATE_KNOWN) marked = false;
        } else {
            setState(STATE_LEARNING);
            marked = true;
        }
    }
}
