package com.evrivo.dictionaries.util;

import android.graphics.Typeface;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

/**
 * Helpers for views.
 */
public final class ViewUtils {
    private ViewUtils() {
    }

    /** Sets the typeface; a null typeface leaves the view's own. */
    public static void setTypeface(TextView view, Typeface typeface) {
        if (view != null && typeface != null) view.setTypeface(typeface);
    }

    /** Sets the visibility of the view and of every view under it whose tag equals tag. */
    public static void setVisibilityByTag(View view, String tag, int visibility) {
        if (view == null) return;
        if (tag.equals(view.getTag())) view.setVisibility(visibility);
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) setVisibilityByTag(group.getChildAt(i), tag, visibility);
        }
    }
}
