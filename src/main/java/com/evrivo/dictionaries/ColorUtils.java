/*
 * Picks one colour per flashcard state from an array resource.
 */
package com.evrivo.dictionaries;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Color;

/**
 * Colours of flashcard states (array flashcard_state_colors, one per state).
 */
public final class ColorUtils {
    public static int resolveColor(Context context, int state) {
        TypedArray colors = context.getResources().obtainTypedArray(R.array.flashcard_state_colors);
        try {
            // States are clamped to the array: with 4 colours, state 7 gives index 3 and state -1
            // gives 0. Black is used when the entry is undefined.
            return colors.getColor(Math.max(0, Math.min(state, colors.length() - 1)), Color.BLACK);
        } finally {
            colors.recycle();
        }
    }
}
