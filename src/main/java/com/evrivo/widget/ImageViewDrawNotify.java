package com.evrivo.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.util.AttributeSet;
import android.view.ViewTreeObserver;
import android.widget.ImageView;

/**
 * An image view that tells a listener once it is first drawn (the splash waits for it before it
 * builds the words screen). The listener runs when the view draws, or when its window is about to
 * draw it, whichever comes first.
 */
public class ImageViewDrawNotify extends ImageView {
    private Runnable onFirstDraw;

    public ImageViewDrawNotify(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** The listener runs once, posted on the UI thread, at the next draw. */
    public void setOnDrawListener(Runnable listener) {
        onFirstDraw = listener;
        getViewTreeObserver().addOnPreDrawListener(new ViewTreeObserver.OnPreDrawListener() {
            @Override
            public boolean onPreDraw() {
                getViewTreeObserver().removeOnPreDrawListener(this);
                notifyDrawn();
                return true;
            }
        });
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        notifyDrawn();
    }

    private void notifyDrawn() {
        final Runnable listener = onFirstDraw;
        if (listener != null) {
            onFirstDraw = null;
            post(listener);
        }
    }
}
