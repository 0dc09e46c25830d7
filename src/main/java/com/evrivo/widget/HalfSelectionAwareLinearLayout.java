package com.evrivo.widget;

import android.content.Context;
import android.widget.LinearLayout;

import com.evrivo.dictionaries.R;

/**
 * A word-list row container that adds the state_half_selection drawable state while it is
 * selected, so an activated and selected row shows the half-selection colour
 * (BrandSpecs.createItemBackground).
 */
public class HalfSelectionAwareLinearLayout extends LinearLayout {
    private static final int[] HALF_SELECTION = {R.attr.state_half_selection};

    public HalfSelectionAwareLinearLayout(Context context) {
        super(context);
    }

    @Override
    protected int[] onCreateDrawableState(int extraSpace) {
        final int[] state = super.onCreateDrawableState(extraSpace + 1);
        if (isSelected()) {
            mergeDrawableStates(state, HALF_SELECTION);
        }
        return state;
    }
}
