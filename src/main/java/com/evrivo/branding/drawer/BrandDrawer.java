/*
 * Builds the navigation drawer for a brand that has exactly one configured product. buildItems
 * adds, in order, the product entry, an optional manage entry, and favorites and history when the
 * product's source is ASSETS or DOWNLOADED. It then adds the info group, news and settings,
 * followed by whatever addExtraItems appends. The info group is filled by buildInfoMenu, which
 * starts with article entries from loadDictionaryItems; those come from the session dictionary
 * held by LaunchApplication. The same source value decides both the favorites and history entries
 * and whether any info articles are loaded.
 */
package com.evrivo.branding.drawer;

import android.content.res.Resources;
import android.text.TextUtils;
import android.view.View;

import com.torvibex.NavDrawerActivity;
import com.torvibex.dictionary.LaunchApplication;
import com.evrivo.core.Dictionary;
import com.evrivo.dictionaries.DictionaryManager;
import com.evrivo.dictionaries.DrawerController;
import com.evrivo.dictionaries.DrawerHelper;
import com.evrivo.dictionaries.DrawerItem;
import com.evrivo.dictionaries.DrawerItemType;
import com.evrivo.dictionaries.DictionarySource;
import com.evrivo.dictionaries.R;
import com.evrivo.dictionaries.data.AppSettings;
import com.evrivo.dictionaries.data.ProductInfo;
import com.evrivo.dictionaries.util.ImageUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * Drawer for single-product brands; subclasses adjust it through buildInfoMenu,
 * loadDictionaryItems, addExtraItems and hasManageEntry.
 */
public class BrandDrawer extends DrawerController {
  public BrandDrawer(NavDrawerActivity activity, View holder) {
    super(activity, holder);
  }

  /**
   * Appends children to the group it is given and returns that same group. The order is the
   * dictionary's info articles, help, acknowledgements, rate, and then the optional brand web
   * entry.
   */
  protected DrawerItem buildInfoMenu(DictionarySource src, DrawerItem item) {
    item.addChildren(loadDictionaryItems(src));
    item.addChild(new DrawerItem(DrawerItemType.INFO_HELP, null, this.activity.getString(R.string.help)))
        .addChild(new DrawerItem(DrawerItemType.INFO_ACKNOWLEDGEMENTS,
                                 null, ImageUtils.getLocalizedString("drawer_acknowledgements")))
        .addChild(new DrawerItem(DrawerItemType.INFO_RATE_APP, null,
                                 this.activity.getString(R.string.rate_this_app)));
    // TextUtils.isEmpty treats null and "" alike, so the brand web entry is skipped in both cases.
    // Its title is filled in with the configured brand name.
    if (!TextUtils.isEmpty(AppSettings.getInstance().getBrandWebUrl())) {
      item.addChild(
              new DrawerItem(
                      DrawerItemType.INFO_ADDITIONAL_BRAND_WEB, null,
                      this.activity.getString(R.string.more_from_brand,
                                              AppSettings.getInstance().getBrandName())));
    }
    return item;
  }

  /**
   * Returns a new list, which is empty when the source is neither ASSETS nor DOWNLOADED with an
   * active dictionary, or when the dictionary reports no language ids. Each entry carries its
   * article index, so three info articles give items with indexes 0, 1 and 2.
   */
  protected List<DrawerItem> loadDictionaryItems(DictionarySource src) {
    final ArrayList<DrawerItem> children = new ArrayList<DrawerItem>();
    // ASSETS needs no active-dictionary check, but DOWNLOADED does.
    if (src == DictionarySource.ASSETS ||
        (src == DictionarySource.DOWNLOADED && LaunchApplication.getInstance().hasActiveDictionary())) {
      Dictionary dict = LaunchApplication.getInstance().getSession().getDictionary();
      List<Integer> langs = dict.getEngineInfo().getLanguageIds();
      if (!langs.isEmpty()) {
        // Selects the first language id on the shared session dictionary before the article count
        // and titles are read. This changes that dictionary's state for every later caller.
        dict.selectLanguage(langs.get(0));
        for (int i = 0; i < dict.getInfoArticleCount(); ++i) {
          children.add(new DrawerItem(DrawerItemType.INFO_SOFTWARE, null, dict.getInfoArticleTitle(i), i));
        }
      }
    }
    return children;
  }

  /**
   * Called last in buildItems, so anything a subclass appends here comes after settings.
   */
  protected void addExtraItems(ArrayList<DrawerItem> it) {
    // this method may be overriden for appending suitable elements
  }

  /**
   * With the default false, buildItems adds no manage entry.
   */
  protected boolean hasManageEntry() {
    return false;
  }

  @Override
  protected final boolean selectCurrentEntry() {
    return DrawerHelper.checkProductDrawer(this);
  }

  @Override
  protected final void restoreSelection() {
    super.restoreSelection();
  }

  @Override
  protected final ArrayList<DrawerItem> buildItems() {
    final ArrayList<DrawerItem> it = new ArrayList<DrawerItem>();
    List<ProductInfo> products = AppSettings.getInstance().getProducts();
    // Zero products and two or more products both end in IllegalStateException before any item is
    // built.
    if (1 != products.size()) {
      throw new IllegalStateException("OLDAE must contains only one product");
    }
    final Resources res = this.activity.getResources();
    final String packageName = this.activity.getPackageName();
    ProductInfo product = products.get(0);
    // The icon id is resolved through the activity's resources and package name. The title is
    // joined with "<br/>", and the product itself is attached to the entry through setData.
    it.add(new DrawerItem(DrawerItemType.MY_DICTIONARIES_PRODUCT, Integer.valueOf(
            product.getIconResId(res, packageName)), product.getTitle("<br/>", true)).setData(product));
    if (hasManageEntry()) {
      it.add(new DrawerItem(
              DrawerItemType.MY_DICTIONARIES_MANAGE, Integer.valueOf(R.drawable.drawer_manage),
              this.activity.getString(R.string.manage)));
    }
    // The source is looked up for the product's default direction, and the same value is passed to
    // buildInfoMenu below.
    final DictionarySource src = DictionaryManager.getInstance().getSource(product, product.getDefaultDirection());
    if (src == DictionarySource.ASSETS || src == DictionarySource.DOWNLOADED) {
      // add a favorite and history menu entries
      it.add(new DrawerItem(DrawerItemType.FAVORITES, Integer.valueOf(R.drawable.drawer_favourites),
                            this.activity.getString(R.string.shdd_menu_favorites)));
      it.add(new DrawerItem(DrawerItemType.HISTORY, Integer.valueOf(R.drawable.drawer_history),
                            this.activity.getString(R.string.shdd_history)));
    }
    it.add(buildInfoMenu(src, new DrawerItem(
            DrawerItemType.INFO, Integer.valueOf(R.drawable.drawer_info),
            this.activity.getString(R.string.drawer_info))));
    it.add(new DrawerItem(DrawerItemType.INFO_NEWS, Integer.valueOf(R.drawable.drawer_news_icon),
                          this.activity.getString(R.string.news_title)));
    it.add(new DrawerItem(DrawerItemType.SETTINGS, Integer.valueOf(R.drawable.drawer_settings),
                          this.activity.getString(R.string.drawer_settings)));
    // Extra items go after settings.
    addExtraItems(it);
    return it;
  }
}
