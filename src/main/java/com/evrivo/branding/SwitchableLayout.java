/*
 * Theme style built by PhrasebookBranding that answers for the view with id wvd itself and defers
 * to BrandingStyle for any other view.
 */
package com.evrivo.branding;

import android.view.View;

import com.evrivo.dictionaries.R;

final class SwitchableLayout extends BrandingStyle {

    final PhrasebookBranding owner;

    SwitchableLayout(final PhrasebookBranding owner, final ThemeOption... styles) {
        super(styles);
        this.owner = owner;
    }

    @Override
    public final BrandingStyle forView(final View view) {
        return R.id.wvd != view.getId() ? super.forView(view) : this;
    }
}
