package com.evrivo.branding;

import android.view.View;

/**
 * Gives the views of the words screen the brand's background.
 */
public interface BackgroundDecorator {
    void decorate(View view);
}
