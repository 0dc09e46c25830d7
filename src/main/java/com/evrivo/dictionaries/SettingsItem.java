package com.evrivo.dictionaries;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

/**
 * One row of a settings-like menu: a title, a description and an optional divider below; a tap
 * runs the row's action while the row is enabled.
 */
public final class SettingsItem implements View.OnClickListener {
    final String title;
    final String description;
    final LayoutInflater inflater;
    final Runnable action;
    boolean divider;
    View view;

    public SettingsItem(String title, String description, LayoutInflater inflater, Runnable action) {
        this.title = title;
        this.description = description;
        this.inflater = inflater;
        this.action = action;
    }

    public SettingsItem withDivider() {
        this.divider = true;
        return this;
    }

    /**
     * Creates the row's view.
     */
    public SettingsItem build() {
        view = inflater.inflate(R.layout.settings_item, null, false);
        ((TextView) view.findViewById(R.id.settings_item_title)).setText(title);
        ((TextView) view.findViewById(R.id.settings_item_description)).setText(description);
        view.findViewById(R.id.settings_item_divider).setVisibility(divider ? View.VISIBLE : View.GONE);
        view.setOnClickListener(this);
        onConfigurationChanged();
        return this;
    }

    public void addTo(ViewGroup parent) {
        parent.addView(view);
    }

    public void setEnabled(boolean enabled) {
        view.setEnabled(enabled);
        view.findViewById(R.id.settings_item_title).setEnabled(enabled);
        view.findViewById(R.id.settings_item_description).setEnabled(enabled);
    }

    /**
     * Takes the row height of the current configuration.
     */
    public void onConfigurationChanged() {
        view.setMinimumHeight(view.getResources().getDimensionPixelSize(R.dimen.settings_item_min_height));
    }

    @Override
    public void onClick(View v) {
        if (v.isEnabled())
            action.run();
    }
}
