package com.evrivo.widget;

import android.content.Context;
import android.widget.FrameLayout;

/**
 * A picture card that is as high as it is wide: the height follows the width it is given.
 */
public class FitWidthSquareCardViewLayout extends FrameLayout {
    public FitWidthSquareCardViewLayout(Context context) {
        super(context);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, widthMeasureSpec);
    }
}
