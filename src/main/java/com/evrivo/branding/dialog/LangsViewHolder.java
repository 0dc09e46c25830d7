package com.evrivo.branding.dialog;

import android.widget.ImageView;
import android.widget.TextView;

/**
 * Views of one row of the language list, kept in the row's tag.
 */
final class LangsViewHolder {
    final LangsAdapter adapter;
    TextView text;
    ImageView icon;

    LangsViewHolder(LangsAdapter adapter) {
        this.adapter = adapter;
    }
}
