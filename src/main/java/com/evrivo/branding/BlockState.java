package com.evrivo.branding;

/**
 * The collapse/expand-blocks button of an article: whether it is shown, its icon and menu id, and
 * the state and enabled flag to give each of the article's blocks when it is pressed.
 */
public final class BlockState {
    public final boolean shown;
    public final int iconRes;
    public final int id;
    public final int[] states;
    public final boolean[] enabled;

    public BlockState(boolean shown, int iconRes, int id, int[] states, boolean[] enabled) {
        this.shown = shown;
        this.iconRes = iconRes;
        this.id = id;
        this.states = states;
        this.enabled = enabled;
    }
}
