/*
 * Sets one typeface on the paint for both measuring and drawing, so the text is laid out with the
 * same glyph widths it is drawn with.
 */
package com.evrivo.dictionaries.util;

import android.graphics.Paint;
import android.graphics.Typeface;
import android.text.TextPaint;
import android.text.style.MetricAffectingSpan;

/**
 * Draws its text in the typeface.
 */
public final class FontSpan extends MetricAffectingSpan {
    private final Typeface typeface;

    public FontSpan(Typeface typeface) {
        this.typeface = typeface;
    }

    private void apply(Paint paint) {
        // A null typeface leaves the paint unchanged.
        if (typeface != null) paint.setTypeface(typeface);
    }

    @Override
    public void updateDrawState(TextPaint tp) {
        apply(tp);
    }

    @Override
    public void updateMeasureState(TextPaint tp) {
        apply(tp);
    }
}
