/*
 * A BrandDrawer variant that reorders the info group when the dictionary has exactly two info
 * articles. It appends an upgrade entry and a more-apps entry when their conditions hold. It also
 * shows the manage entry only when LaunchApplication.canManageDictionaries() is true.
 */
package com.evrivo.branding.drawer;

import android.view.View;

import com.torvibex.NavDrawerActivity;
import com.torvibex.dictionary.LaunchApplication;
import com.evrivo.core.AppStore;
import com.evrivo.dictionaries.DrawerItem;
import com.evrivo.dictionaries.DrawerItemType;
import com.evrivo.dictionaries.DictionarySource;
import com.evrivo.dictionaries.R;
import com.evrivo.dictionaries.util.ImageUtils;

import java.util.ArrayList;
import java.util.List;

public final class UpgradeInfoDrawer extends BrandDrawer {
  public UpgradeInfoDrawer(NavDrawerActivity activity, View holder) {
    super(activity, holder);
  }

  @Override
  protected final DrawerItem buildInfoMenu(DictionarySource src, DrawerItem itemInfo) {
    final List<DrawerItem> articles = loadDictionaryItems(src);
    return 2 == articles.size() ? itemInfo.addChild(articles.get(1))
            .addChild(
                    new DrawerItem(DrawerItemType.INFO_HELP, null,
                                   this.activity.getString(R.string.help)))
            .addChild(articles.get(0))
            .addChild(
                    new DrawerItem(DrawerItemType.INFO_ACKNOWLEDGEMENTS, null,
                                   ImageUtils.getLocalizedString("drawer_acknowledgements")))
            .addChild(
                    new DrawerItem(DrawerItemType.INFO_RATE_APP, null,
                                   this.activity.getString(R.string.rate_this_app)))
                             : super.buildInfoMenu(src, itemInfo);
  }

  @Override
  protected final void addExtraItems(ArrayList<DrawerItem> it) {
    // The upgrade entry uses the exclamation icon and is added only when isOald8UpgradeAvailable
    // returns true.
    if (LaunchApplication.isOald8UpgradeAvailable()) {
      it.add(new DrawerItem(DrawerItemType.INFO_OALD8_UPGRADE,
                            Integer.valueOf(R.drawable.drawer_info_exclamation),
                            ImageUtils.getLocalizedString("drawer_oald8_upgrade")));
    }
    // The more-apps entry appears only when the current store equals GOOGLE, and its title is
    // null.
    if (AppStore.CURRENT.equals(AppStore.GOOGLE)) {
      it.add(new DrawerItem(DrawerItemType.MORE_APPS,
                            Integer.valueOf(R.drawable.drawer_info_more_apps), null));
    }
  }

  @Override
  protected final boolean hasManageEntry() {
    return LaunchApplication.canManageDictionaries();
  }
}
