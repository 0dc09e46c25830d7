/*
 * Builds the drawer for a single-product brand around a study group. The study group always holds
 * a flashcard entry, and also holds games and word of the day when the current product's study
 * source is DOWNLOADED. History and favorites follow when the configured product's source is
 * ASSETS or DOWNLOADED. An info group closes the list with software info, news, help, settings and
 * an optional brand web link. Game titles are resolved by resource name at run time through
 * getStringByName.
 */
package com.evrivo.branding.drawer;

import android.content.res.Resources;
import android.text.TextUtils;
import android.view.View;

import com.torvibex.NavDrawerActivity;
import com.torvibex.dictionary.LaunchApplication;
import com.evrivo.branding.BrandSpecs;
import com.evrivo.dictionaries.DictionaryManager;
import com.evrivo.dictionaries.DrawerController;
import com.evrivo.dictionaries.DrawerHelper;
import com.evrivo.dictionaries.DrawerItem;
import com.evrivo.dictionaries.DrawerItemType;
import com.evrivo.dictionaries.DictionarySource;
import com.evrivo.dictionaries.R;
import com.evrivo.dictionaries.data.AppSettings;
import com.evrivo.dictionaries.data.ProductInfo;

import java.util.ArrayList;
import java.util.List;

public final class StudyDrawer extends DrawerController {
  public StudyDrawer(NavDrawerActivity activity, View holder) {
    super(activity, holder);
  }

  /**
   * Looks up a string resource by name in the activity's package. getIdentifier returns 0 when no
   * such resource exists, and getString(0) then throws Resources.NotFoundException.
   */
  private String getStringByName(String name) {
    final Resources resources = this.activity.getResources();
    final String packageName = this.activity.getPackageName();
    int id = resources.getIdentifier(name, "string", packageName);
    return this.activity.getString(id);
  }

  @Override
  protected final boolean selectCurrentEntry() {
    return DrawerHelper.checkStudyDrawer(this);
  }

  @Override
  protected final ArrayList<DrawerItem> buildItems() {
    final ArrayList<DrawerItem> it = new ArrayList<DrawerItem>();
    List<ProductInfo> products = AppSettings.getInstance().getProducts();
    // Any product count other than one throws IllegalStateException before items are built.
    if (1 != products.size()) {
      throw new IllegalStateException("ExampleBrand must contain only one product");
    }
    final ProductInfo product = products.get(0);
    // The title comes from shdd_menu_dict, not from the product, and there is no icon.
    it.add(new DrawerItem(
            DrawerItemType.MY_DICTIONARIES_PRODUCT,
            null,
            this.activity.getString(R.string.shdd_menu_dict)).setData(product));
    final DrawerItem itemStudy = new DrawerItem(
            DrawerItemType.STUDY, null, this.activity.getString(R.string.drawer_study));
    // Only DOWNLOADED turns the games on here; ASSETS does not, unlike the history check below.
    final DictionarySource studySrc = DictionaryManager.getInstance().getSource(
            LaunchApplication.getCurrentProduct(),
            LaunchApplication.getCurrentProduct().getDirection(false));
    final boolean showGames = studySrc.equals(DictionarySource.DOWNLOADED);
    // Hangman
    if (showGames) {
      // With games, the study children run: hangman, word quiz, picture quiz, flashcard, word of
      // the day. Without games, the study group holds only the flashcard entry.
      itemStudy.addChild(
          new DrawerItem(DrawerItemType.GAMES_HUNGMAN, null, getStringByName("drawer_hangman")));
      // Word quiz
      itemStudy.addChild(
          new DrawerItem(DrawerItemType.GAMES_WORDQUIZ, null, getStringByName("drawer_wordquiz")));
      // Picture quiz
      itemStudy.addChild(new DrawerItem(
          DrawerItemType.GAMES_PICTUREQUIZ, null, getStringByName("drawer_picturequiz")));
    }

    // Flashcard
    itemStudy.addChild(
        new DrawerItem(DrawerItemType.FLASHCARD, null, activity.getString(R.string.drawer_flashcard)));

    if (showGames) {
      // Word of the day
      itemStudy.addChild(
          new DrawerItem(DrawerItemType.GAMES_WORD_OF_THE_DAY, null,
                         getStringByName("drawer_wordofday_title")));
    }
    it.add(itemStudy);
    // The source is taken from the product in settings with getDirection(false), and it decides
    // history and favorites.
    final DictionarySource src = DictionaryManager.getInstance().getSource(product, product.getDirection(false));
    if (src == DictionarySource.ASSETS || src == DictionarySource.DOWNLOADED) {
      it.add(
          new DrawerItem(DrawerItemType.HISTORY, null, this.activity.getString(R.string.shdd_history)));
      it.add(new DrawerItem(
              DrawerItemType.FAVORITES, null, this.activity.getString(R.string.shdd_menu_favorites)));
    }
    // Settings sits inside the info group here rather than at the top level.
    final DrawerItem itemInfo = new DrawerItem(DrawerItemType.INFO, null,
                                               this.activity.getString(R.string.drawer_info));
    itemInfo.addChild(
            new DrawerItem(DrawerItemType.INFO_SOFTWARE, null, BrandSpecs
                    .forCurrentBrand()
                    .getSoftwareInfo(this.activity)))
              .addChild(
                      new DrawerItem(DrawerItemType.INFO_NEWS, null,
                                     this.activity.getString(R.string.news_title)))
              .addChild(
                      new DrawerItem(DrawerItemType.INFO_HELP, null,
                                     this.activity.getString(R.string.help)))
              .addChild(
                      new DrawerItem(DrawerItemType.SETTINGS, null,
                                     this.activity.getString(R.string.settings)));
    // The brand web entry is added only when the URL is neither null nor empty.
    if (!TextUtils.isEmpty(AppSettings.getInstance().getBrandWebUrl())) {
      itemInfo.addChild(
              new DrawerItem(
                      DrawerItemType.INFO_ADDITIONAL_BRAND_WEB, null,
                      this.activity.getString(R.string.more_from_brand,
                                              AppSettings.getInstance().getBrandName())));
    }
    it.add(itemInfo);
    return it;
  }
}
