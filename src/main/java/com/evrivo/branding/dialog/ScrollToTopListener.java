/*
 * One-shot layout listener that smoothly scrolls a scroll view back to its top after the next
 * layout pass. It then unregisters itself so later layouts leave the scroll position alone.
 */
package com.evrivo.branding.dialog;

import android.annotation.TargetApi;
import android.widget.ScrollView;

final class ScrollToTopListener
    implements android.view.ViewTreeObserver.OnGlobalLayoutListener
{

    final RegisterDialog dialog;
    final ScrollView scrollView;

    ScrollToTopListener(RegisterDialog dialog, ScrollView scrollView)
    {
        this.dialog = dialog;
        this.scrollView = scrollView;
    }

    @TargetApi(16)
    public final void onGlobalLayout()
    {
        scrollView.smoothScrollTo(0, 0);
        // removeOnGlobalLayoutListener exists only from API 16, hence the TargetApi annotation.
        scrollView.getViewTreeObserver().removeOnGlobalLayoutListener(this);
    }
}
