/*
 * A BrandDrawer whose manage entry appears only when LaunchApplication.canManageDictionaries()
 * returns true. Everything else is inherited.
 */
package com.evrivo.branding.drawer;

import android.view.View;

import com.torvibex.NavDrawerActivity;
import com.torvibex.dictionary.LaunchApplication;

public final class ManageDrawer extends BrandDrawer {
  public ManageDrawer(NavDrawerActivity activity, View holder) {
    super(activity, holder);
  }

  @Override
  protected final boolean hasManageEntry() {
    return LaunchApplication.canManageDictionaries();
  }
}
