/*
 * Chooses the dictionary's localization from the device locale before loading info articles, and
 * makes child titles wrap. The Russian localization is used when the default locale's language
 * matches Russian's code, and English otherwise. The base version then builds the article list.
 */
package com.evrivo.branding.drawer;

import android.text.TextUtils;
import android.view.View;

import com.torvibex.NavDrawerActivity;
import com.torvibex.dictionary.LaunchApplication;
import com.evrivo.core.Dictionary;
import com.evrivo.core.Language;
import com.evrivo.dictionaries.DrawerAdapter;
import com.evrivo.dictionaries.DrawerItem;
import com.evrivo.dictionaries.DictionarySource;
import com.evrivo.dictionaries.util.DictionaryUtils;

import java.util.List;
import java.util.Locale;

public final class LanguageDrawer extends BrandDrawer {
  public LanguageDrawer(NavDrawerActivity activity, View holder) {
    super(activity, holder);
  }

  @Override
  protected final List<DrawerItem> loadDictionaryItems(DictionarySource src) {
    Dictionary dict = LaunchApplication.getInstance().getSession().getDictionary();
    List<Integer> langs = dict.getEngineInfo().getLanguageIds();
    if (!langs.isEmpty()) {
      dict.selectLanguage(langs.get(0));
      Language language = Language.English;
      final Locale defaultLocale = Locale.getDefault();
      if (null != defaultLocale &&
          TextUtils.equals(defaultLocale.getLanguage(), Language.Russian.code)) {
        language = Language.Russian;
      }
      int count = dict.localizationTotal();
      if (0 < count) {
        int i = 0;
        // Linear search for the localization whose code maps to the wanted id. If none matches, i
        // ends at count and index 0 is used: with count 3 and no match, i becomes 3 and
        // setLocalization(0) runs.
        while (i < count && DictionaryUtils.toId(dict.localizationCode(i)) != language.id) {
          ++i;
        }
        dict.setLocalization(i >= count ? 0 : i);
      }
    }
    return super.loadDictionaryItems(src);
  }

  @Override
  protected final DrawerAdapter newAdapter() {
    return new WrappingChildAdapter(this, this, buildItems());
  }
}
