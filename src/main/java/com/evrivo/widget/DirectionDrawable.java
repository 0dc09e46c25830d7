/*
 * Draw covers the whole bounds with the plate and then the text, both sized from the bounds, so
 * the icon scales to any size it is given. Alpha and colour filter reach both paints alike.
 */
package com.evrivo.widget;

import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.ColorFilter;
import android.graphics.Paint;
import android.graphics.PixelFormat;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;

/**
 * A direction icon: the language's short name drawn centred in its bounds, in white on a dark
 * round-cornered plate (DirectionIconBranding).
 */
public class DirectionDrawable extends Drawable {
    private final String text;
    private final Paint platePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public DirectionDrawable(String text) {
        this.text = text != null ? text : "";
        platePaint.setColor(Color.DKGRAY);
        textPaint.setColor(Color.WHITE);
        textPaint.setTextAlign(Paint.Align.CENTER);
        textPaint.setFakeBoldText(true);
    }

    @Override
    public void draw(Canvas canvas) {
        final Rect b = getBounds();
        // A sixth of the shorter side: bounds 60 wide and 36 high give a 6 px corner.
        final float radius = Math.min(b.width(), b.height()) / 6f;
        canvas.drawRoundRect(b.left, b.top, b.right, b.bottom, radius, radius, platePaint);
        // Set on each draw from the current bounds: 36 px high gives 18 px text.
        textPaint.setTextSize(b.height() * 0.5f);
        // Ascent is negative, so this lowers the baseline by half the glyph height and centres the
        // text vertically.
        final float y = b.exactCenterY() - (textPaint.descent() + textPaint.ascent()) / 2;
        canvas.drawText(text, b.exactCenterX(), y, textPaint);
    }

    @Override
    public void setAlpha(int alpha) {
        platePaint.setAlpha(alpha);
        textPaint.setAlpha(alpha);
        invalidateSelf();
    }

    @Override
    public void setColorFilter(ColorFilter colorFilter) {
        platePaint.setColorFilter(colorFilter);
        textPaint.setColorFilter(colorFilter);
        invalidateSelf();
    }

    /** Unless given other bounds, the plate is 36 px high and fits the text. */
    @Override
    public int getIntrinsicHeight() {
        return 36;
    }

    @Override
    public int getIntrinsicWidth() {
        // A copy measures at 18 px without touching the drawing paint; 12 px padding is added,
        // never narrower than high: 30 px text gives 42.
        final Paint measure = new Paint(textPaint);
        measure.setTextSize(getIntrinsicHeight() * 0.5f);
        return Math.max(getIntrinsicHeight(), Math.round(measure.measureText(text)) + 12);
    }

    @Override
    public int getOpacity() {
        return PixelFormat.TRANSLUCENT;
    }
}
