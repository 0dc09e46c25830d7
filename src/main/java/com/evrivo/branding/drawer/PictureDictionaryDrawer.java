/*
 * Drives the picture-dictionary drawer as a flat list of entries without icons. When attached to a
 * WordsActivity it opens a language-selection dialog, and showDialog opens a buy-and-register
 * dialog; both use DRAWER_PD_DIALOG_TAG. Dictionary removal clears the removed products from the
 * recent list before the base handler runs. buildItems adds some entries only when there is a
 * current product, and adds the serial-search entry only when that product is unregistered.
 */
package com.evrivo.branding.drawer;

import android.content.Context;
import android.support.v4.app.FragmentActivity;
import android.view.View;

import com.torvibex.ActionBarActivity;
import com.torvibex.NavDrawerActivity;
import com.torvibex.dictionary.LaunchApplication;
import com.torvibex.dictionary.WordsActivity;
import com.evrivo.branding.dialog.LangsPictureDictionaryDialog;
import com.evrivo.branding.dialog.RegisterDialog;
import com.evrivo.branding.dialog.StateDialog;
import com.evrivo.core.RecentDictionaries;
import com.evrivo.dictionaries.DrawerController;
import com.evrivo.dictionaries.DrawerItem;
import com.evrivo.dictionaries.DrawerItemType;
import com.evrivo.dictionaries.data.ProductInfo;
import com.evrivo.dictionaries.dialogs.DialogBuilder;
import com.evrivo.dictionaries.dialogs.DialogStyle;
import com.evrivo.dictionaries.dialogs.DialogTag;
import com.evrivo.dictionaries.util.ImageUtils;

import java.util.ArrayList;
import java.util.LinkedList;

public final class PictureDictionaryDrawer extends DrawerController {
  public PictureDictionaryDrawer(NavDrawerActivity activity, View holder) {
    super(activity, holder);
  }

  @Override
  protected final void onContextAttached(Context context) {
    if (context instanceof WordsActivity) {
      DialogBuilder params = new DialogBuilder();
      params.setTitle(ImageUtils.getLocalizedString("select_language_header"));
      params.setButtons(new DialogStyle[]{DialogStyle.NEGATIVE});
      params.setCancelable();
      // Uses the same tag as the register dialog in showDialog.
      new LangsPictureDictionaryDialog().show((FragmentActivity) context, params,
                                              DialogTag.DRAWER_PD_DIALOG_TAG, null);
    }
  }

  @Override
  protected final void showDialog(ActionBarActivity activity) {
    StateDialog params = new StateDialog();
    params.setTitle(ImageUtils.getLocalizedString("buy_and_reg_header"));
    params.markComplete();
    params.showCloseButton();
    params.setButtons(DialogStyle.POSITIVE, DialogStyle.NEGATIVE);
    new RegisterDialog().show(activity, params, DialogTag.DRAWER_PD_DIALOG_TAG, null);
  }

  @Override
  public final void onDictionariesRemoved(LinkedList<ProductInfo> dictionariesToBeRemoved) {
    // Every removed dictionary leaves the recent list. Nothing is removed without an activity,
    // and the base handler always runs.
    if (null != this.activity) {
      // Recent entries are removed before super runs, so the base handler sees the updated recent
      // list.
      for (ProductInfo removed : dictionariesToBeRemoved) RecentDictionaries.remove(this.activity, removed);
    }
    super.onDictionariesRemoved(dictionariesToBeRemoved);
  }

  @Override
  protected final boolean selectCurrentEntry() {
    return true;
  }

  @Override
  protected final ArrayList<DrawerItem> buildItems() {
    // The capacity is only an initial size: the method adds 8 fixed entries and up to 2
    // conditional ones.
    final ArrayList<DrawerItem> it = new ArrayList<DrawerItem>(9);
    final ProductInfo product = LaunchApplication.getCurrentProduct();
    // The language chooser needs both a current product and an active dictionary.
    if (null != product && LaunchApplication.getInstance().hasActiveDictionary()) {
      it.add(new DrawerItem(DrawerItemType.CHOOSE_LANGUAGE, null,
                           ImageUtils.getLocalizedString("select_language_header")));
    }
    // These entries pass null for both icon and title.
    it.add(new DrawerItem(DrawerItemType.FAVORITES, null, null));
    it.add(new DrawerItem(DrawerItemType.SETTINGS, null, null));
    it.add(new DrawerItem(DrawerItemType.MY_DICTIONARIES_RESTORE, null, null));
    // When there is no current product, the serial-search entry is left out as well.
    if (null != product && !product.isRegistered()) {
      it.add(new DrawerItem(DrawerItemType.FIND_DICTIONARY_SERIAL, null, null));
    }
    it.add(new DrawerItem(DrawerItemType.INFO_NEWS, null, null));
    it.add(new DrawerItem(DrawerItemType.INFO_REPORT_PROBLEM, null, null));
    it.add(new DrawerItem(DrawerItemType.INFO_RATE_APP, null, null));
    it.add(new DrawerItem(DrawerItemType.WISSENSWERTES, null, null));
    it.add(new DrawerItem(DrawerItemType.INFO_SOFTWARE, null, null));
    return it;
  }
}
