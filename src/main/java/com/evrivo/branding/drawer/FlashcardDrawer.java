/*
 * Replaces the base drawer items with a single flashcard entry when the current brand's specs
 * report isFlashcardFront. In every other case it keeps DrawerListBase's base items.
 */
package com.evrivo.branding.drawer;

import android.view.View;

import com.torvibex.NavDrawerActivity;
import com.evrivo.branding.BrandSpecs;
import com.evrivo.dictionaries.DrawerItem;
import com.evrivo.dictionaries.DrawerItemType;
import com.evrivo.dictionaries.DrawerListBase;

import java.util.ArrayList;

public final class FlashcardDrawer extends DrawerListBase {
  public FlashcardDrawer(NavDrawerActivity activity, View holder) {
    super(activity, holder);
  }

  @Override
  protected final void addBaseItems(ArrayList<DrawerItem> it) {
    if (BrandSpecs.forCurrentBrand().isFlashcardFront()) {
      it.add(new DrawerItem(DrawerItemType.FLASHCARD));
    } else {
      super.addBaseItems(it);
    }
  }
}
