/*
 * Builds and drives the navigation drawer. It wires the drawer layout, the expandable list with
 * its click, expand and collapse listeners, and the action-bar toggle. It rebuilds the item tree
 * whenever dictionary data, content or a refresh event arrives. Each rebuild goes through
 * updateDrawer, which creates a fresh DrawerAdapter from buildItems, restores the saved selection,
 * selects the current entry and reports the selected item to the hosting activity. The listeners
 * and the toggle read and write this object's adapter, selectedItem, listener fields and
 * refreshPending directly. The drawer stays locked shut from construction until updateDrawer first
 * runs.
 */
package com.evrivo.dictionaries;

import android.content.Context;
import android.content.SharedPreferences;
import android.support.v4.app.ActionBarDrawerToggle;
import android.support.v4.view.GravityCompat;
import android.support.v4.widget.DrawerLayout;
import android.text.TextUtils;
import android.view.View;
import android.widget.ExpandableListView;
import android.widget.TextView;

import com.torvibex.ActionBarActivity;
import com.torvibex.NavDrawerActivity;
import com.torvibex.component.ivs.auth.IvsClient;
import com.torvibex.dictionary.LaunchApplication;
import com.evrivo.branding.BrandSpecs;
import com.evrivo.core.ProductKind;
import com.evrivo.dictionaries.catalog.DictionaryObserver;
import com.evrivo.dictionaries.data.AppFlag;
import com.evrivo.dictionaries.data.AppSettings;
import com.evrivo.dictionaries.data.ProductInfo;
import com.evrivo.dictionaries.data.DictionaryCatalog;
import com.evrivo.dictionaries.data.DictionaryState;
import com.evrivo.dictionaries.data.GameType;
import com.evrivo.dictionaries.data.LicenseManager;
import com.evrivo.dictionaries.dialogs.InfoDialog;
import com.evrivo.dictionaries.prefs.AppPreferences;
import com.evrivo.dictionaries.util.FontLoader;
import com.evrivo.dictionaries.util.FontSpec;
import com.evrivo.dictionaries.util.ImageUtils;
import com.evrivo.dictionaries.util.ViewUtils;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.Iterator;
import java.util.LinkedList;

public class DrawerController
  implements DictionaryListener, DictionaryObserver, BackHandler, RefreshListener
{
  /**
   * Drawer preferences, fetched once when the class is initialised, using the application
   * instance.
   */
  static final SharedPreferences preferences = PrefsHelper.getPreferences(LaunchApplication.getInstance(), PrefsHelper.Drawer);
  public final ActionBarActivity activity;
  /**
   * Replaced on each updateDrawer call and null before the first one, so refresh,
   * notifyDataChanged and refreshIfVisibleItems need updateDrawer to have run.
   */
  DrawerAdapter adapter;
  public final DrawerLayout drawerLayout;
  public final ExpandableListView drawerList;
  public final ActionBarDrawerToggle drawerToggle;
  /**
   * Told true when the drawer opens and false when it closes, unless the activity is finishing;
   * may be null.
   */
  DrawerVisibilityListener listener;
  /**
   * Notified by the toggle on every drawer state change; may be null.
   */
  DrawerStateListener stateListener;
  /**
   * Item that the adapter draws with the selection colour and that is passed to the host's
   * onDrawerItemSelected; it is compared by identity.
   */
  DrawerItem selectedItem;
  /**
   * Set by the toggle after a deferred action ran on close; the next refresh then updates the
   * action bar once and clears the flag.
   */
  boolean refreshPending;

  protected DrawerController(NavDrawerActivity activity, View rootView)
  {
    this.activity = activity;
    this.drawerLayout = ((DrawerLayout)rootView.findViewById(R.id.drawer_layout));
    // The lock keeps the drawer shut until updateDrawer has built the items and unlocks it.
    this.drawerLayout.setDrawerLockMode(DrawerLayout.LOCK_MODE_LOCKED_CLOSED);
    this.drawerLayout.setDrawerShadow(R.drawable.drawer_shadow, GravityCompat.START);
    this.drawerList = ((ExpandableListView)rootView.findViewById(R.id.left_drawer));
    // Single choice, so at most one row shows as checked.
    this.drawerList.setChoiceMode(ExpandableListView.CHOICE_MODE_SINGLE);
    // Each listener keeps this controller and looks up the adapter when the event happens, so it
    // follows the adapter swaps made by updateDrawer.
    this.drawerList.setOnGroupClickListener(new GroupClickListener(this));
    this.drawerList.setOnGroupExpandListener(new GroupExpandListener(this));
    this.drawerList.setOnGroupCollapseListener(new GroupCollapseListener(this));
    this.drawerList.setOnChildClickListener(new ChildClickListener(this));
    // The activity is passed twice: once as the platform activity for the toggle's base class and
    // once as the nav-drawer activity that open and close are reported to.
    this.drawerToggle = new DrawerToggle(this, activity, this.drawerLayout, ImageUtils.resolveDrawable(activity, R.drawable.ic_drawer), activity);
    this.drawerLayout.setDrawerListener(this.drawerToggle);
    // Registers for dictionary events; every dictionary callback below ends in updateDrawer, and
    // the constructor itself builds no items.
    DictionaryManager.getInstance().addListener(this);
  }

  /**
   * Returns the alternative drawer class when the app settings ask for it, otherwise this class.
   */
  public static DrawerController create(NavDrawerActivity activity, View rootView)
  {
    if (AppSettings.getInstance().useAlternativeDrawer()) return new DrawerListBase(activity, rootView);
    return new DrawerController(activity, rootView);
  }

  /**
   * The cast requires the activity to implement DrawerHost; the options menu is then invalidated
   * so it matches the newly reported item.
   */
  void refreshActionBar()
  {
    this.activity.getSupportActionBar().setDisplayUseLogoEnabled(false);
    ((DrawerHost)this.activity).onDrawerItemSelected(this.selectedItem);
    this.activity.supportInvalidateOptionsMenu();
  }

  protected void onContextAttached(Context context)
  {
  }

  /**
   * Applies the brand font to the text if the brand defines one, and the brand's row height as
   * minimum height when it is zero or more; a negative height leaves the view's own minimum.
   */
  public static void applyBranding(View view, TextView textView, Context context)
  {
    FontSpec font = BrandSpecs.forCurrentBrand().getCustomFont();
    if (font != null) ViewUtils.setTypeface(textView, FontLoader.load(context.getAssets(), font.path));
    int itemHeight = BrandSpecs.forCurrentBrand().getListItemHeight(context);
    if (itemHeight >= 0) view.setMinimumHeight(itemHeight);
  }

  protected void showDialog(ActionBarActivity activity)
  {
    new InfoDialog(activity).show();
  }

  @Override
  public final void onDictionaryChanged(ProductInfo dictionary)
  {
    // When the brand enables flashcards, they are resumed before the rebuild.
    if (BrandSpecs.forCurrentBrand().isFlashcardEnabled()) BrandSpecs.forCurrentBrand().onResumeFlashcards();
    updateDrawer();
  }

  public final void setListener(DrawerVisibilityListener listener)
  {
    this.listener = listener;
  }

  public final void setStateListener(DrawerStateListener stateListener)
  {
    this.stateListener = stateListener;
  }

  @Override
  public final void onDictionariesChanged(HashSet<ProductInfo> changed, ArrayList<ProductInfo> all)
  {
    updateDrawer();
  }

  @Override
  public final void onDictionariesLoaded(LinkedList<ProductInfo> dictionaries)
  {
    updateDrawer();
  }

  /**
   * Study children follow a fixed order: flashcards first when enabled, then one entry per
   * available game type that has a case below, with other game types skipped. The group is added
   * only if it received at least one child.
   */
  protected void addStudyItems(ArrayList<DrawerItem> items)
  {
    DrawerItem study = new DrawerItem(DrawerItemType.STUDY);
    if (BrandSpecs.forCurrentBrand().isFlashcardEnabled()) study.addChild(new DrawerItem(DrawerItemType.FLASHCARD));
    ProductInfo product = LaunchApplication.getCurrentProduct();
    for (GameType gameType : GameType.getAvailable(this.activity, product, AppSettings.getInstance().getGameOptions()))
      switch (gameType)
      {
      default:
        break;
      case PONS:
        study.addChild(new DrawerItem(DrawerItemType.PONS_GAMES));
        break;
      case HANGMAN:
        study.addChild(new DrawerItem(DrawerItemType.HANGMAN));
        break;
      case SPELLING:
        study.addChild(new DrawerItem(DrawerItemType.SPELLING_GAME));
      }
    if (study.hasChildren()) items.add(study);
  }

  @Override
  public void onDictionariesRemoved(LinkedList<ProductInfo> dictionaries)
  {
    updateDrawer();
  }

  protected boolean selectCurrentEntry()
  {
    return DrawerHelper.selectCurrentEntry(this);
  }

  protected void restoreSelection()
  {
    DrawerHelper.restoreSelection(this);
  }

  /**
   * Top-level order: my dictionaries, favorites and history, study, the cached-entries item, find
   * dictionary, serial and login, settings, info. Optional groups are left out, never reordered.
   */
  protected ArrayList<DrawerItem> buildItems()
  {
    ArrayList<DrawerItem> items = new ArrayList<DrawerItem>();
    DrawerItem myDictionaries = new DrawerItem(DrawerItemType.MY_DICTIONARIES);
    LinkedList<ProductInfo> installed = AppSettings.getInstalledDictionaries();
    // Product rows and the manage row exist only when dictionaries are installed, but the restore
    // row is always added, so this group is never empty.
    if (!installed.isEmpty())
    {
      Iterator<ProductInfo> iterator = installed.iterator();
      while (iterator.hasNext())
      {
        ProductInfo product = iterator.next();
        myDictionaries.addChild(new DrawerItem(DrawerItemType.MY_DICTIONARIES_PRODUCT, product));
      }
      myDictionaries.addChild(new DrawerItem(DrawerItemType.MY_DICTIONARIES_MANAGE));
    }
    myDictionaries.addChild(new DrawerItem(DrawerItemType.MY_DICTIONARIES_RESTORE, null, DrawerUtils.getRestoreTitle(this.activity)));
    items.add(myDictionaries);
    // Favorites and history share one condition, so they appear together or not at all.
    if (DrawerUtils.isWordListAvailable())
    {
      items.add(new DrawerItem(DrawerItemType.FAVORITES));
      items.add(new DrawerItem(DrawerItemType.HISTORY));
    }
    if ((ProductKind.getCurrent().hasStudyContent()) && (LaunchApplication.getInstance().isStudyEnabled())) addStudyItems(items);
    // Added only when this brand flag is false, word lists are available and the brand has cached
    // entries for the current session.
    if ((!BrandSpecs.forCurrentBrand().isWissenswertesVisible()) && (DrawerUtils.isWordListAvailable()) && (!BrandSpecs.forCurrentBrand().getCachedEntries(LaunchApplication.getInstance().getSession()).isEmpty())) items.add(new DrawerItem(DrawerItemType.WISSENSWERTES));
    DrawerItem findDictionary = new DrawerItem(DrawerItemType.FIND_DICTIONARY);
    if (BrandSpecs.forCurrentBrand().isDictionaryListEnabled())
    {
      DrawerItemType stateType = DrawerItemType.FIND_DICTIONARY_STATE;
      // The catalog is refreshed before its states are read, so the children match the latest
      // catalog.
      DictionaryCatalog.refresh();
      for (DictionaryState state : DictionaryCatalog.getStates())
      {
        // One child per catalog state except BUYED, each carrying its state as data.
        if (state != DictionaryState.BUYED) findDictionary.addChild(new DrawerItem(stateType, state));
      }
    }
    items.add(findDictionary);
    if (BrandSpecs.forCurrentBrand().isRegistrationEnabled())
    {
      // The serial and login entries both depend on brand registration; the login entry carries
      // true when the user is logged out.
      items.add(new DrawerItem(DrawerItemType.FIND_DICTIONARY_SERIAL));
      if (LicenseManager.isIvsEnabled())
      {
        boolean loggedOut = !IvsClient.from(new AppPreferences(this.activity)).isLoggedIn();
        items.add(new DrawerItem(DrawerItemType.IVS_LOGIN, Boolean.valueOf(loggedOut)));
      }
    }
    items.add(new DrawerItem(DrawerItemType.SETTINGS));
    // Info gets the optional policy, terms, help and verbs entries, then news, report, rate and an
    // optional brand web entry; the software entry is placed last.
    DrawerItem info = new DrawerItem(DrawerItemType.INFO);
    if (LicenseManager.getFlags().contains(AppFlag.SHOW_POLICY_DRAWER)) info.addChild(new DrawerItem(DrawerItemType.INFO_PRIVACY_POLICY));
    if (BrandSpecs.forCurrentBrand().getExtraUrls().length > 0) info.addChild(new DrawerItem(DrawerItemType.INFO_EULA));
    if (!TextUtils.isEmpty(AppSettings.getInstance().getHelpUrl())) info.addChild(new DrawerItem(DrawerItemType.INFO_HELP));
    if ((AppSettings.getInstance().hasIrregularVerbs()) && (DrawerUtils.isIrregularVerbsSupported())) info.addChild(new DrawerItem(DrawerItemType.IRREGULAR_VERBS));
    // addChild returns the parent, so this chain adds both news and report-problem to info, in
    // that order.
    info.addChild(new DrawerItem(DrawerItemType.INFO_NEWS)).addChild(new DrawerItem(DrawerItemType.INFO_REPORT_PROBLEM));
    info.addChild(new DrawerItem(DrawerItemType.INFO_RATE_APP));
    if (!TextUtils.isEmpty(AppSettings.getInstance().getBrandWebUrl())) info.addChild(new DrawerItem(DrawerItemType.INFO_ADDITIONAL_BRAND_WEB));
    // the software entry is appended, or put first when the brand asks for it
    info.insertChild(!BrandSpecs.forCurrentBrand().softwareInfoFirst() ? info.children.size() : 0, new DrawerItem(DrawerItemType.INFO_SOFTWARE));
    items.add(info);
    return items;
  }

  protected DrawerAdapter newAdapter()
  {
    // Each call builds a brand-new item tree, so no item is shared between adapters.
    return new DrawerAdapter(this, buildItems());
  }

  /**
   * Invalidating redraws the rows from the current adapter; if a deferred drawer action ran since
   * the last refresh, the action bar is also updated once.
   */
  public final void refresh()
  {
    this.adapter.notifyDataSetInvalidated();
    if (this.refreshPending)
    {
      this.refreshPending = false;
      refreshActionBar();
    }
  }

  @Override
  public final boolean onContentChanged()
  {
    updateDrawer();
    return false;
  }

  @Override
  public final boolean onBackPressed()
  {
    return false;
  }

  public final void refreshIfVisibleItems()
  {
    // Rebuilds only when history, favorites or flashcard items are present as top-level items or
    // direct children.
    if (this.adapter.containsType(new DrawerItemType[] { DrawerItemType.HISTORY, DrawerItemType.FAVORITES, DrawerItemType.FLASHCARD }))
      updateDrawer();
  }

  @Override
  public final void onRefresh()
  {
    updateDrawer();
  }

  /**
   * Does nothing once the activity is finishing. Otherwise it unlocks the drawer and sets up the
   * home button, then installs a new adapter. It restores the saved selection and then selects the
   * current entry, in that order. The host is told last, so it sees the final selectedItem.
   */
  public final void updateDrawer()
  {
    if (!this.activity.isFinishing())
    {
      this.drawerLayout.setDrawerLockMode(DrawerLayout.LOCK_MODE_UNLOCKED);
      this.activity.getSupportActionBar().setDisplayUseLogoEnabled(false);
      this.activity.getSupportActionBar().setHomeButtonEnabled(true);
      this.activity.getSupportActionBar().setDisplayHomeAsUpEnabled(true);
      // The field is assigned in the same expression, so the listeners and later calls use the new
      // adapter.
      this.drawerList.setAdapter(this.adapter = newAdapter());
      restoreSelection();
      selectCurrentEntry();
      ((DrawerHost)this.activity).onDrawerItemSelected(this.selectedItem);
    }
  }

  public final DrawerController closeDrawer()
  {
    // Returns this so a close can be chained.
    this.drawerLayout.closeDrawer(this.drawerList);
    return this;
  }

  public final void notifyDataChanged()
  {
    this.adapter.notifyDataSetInvalidated();
  }

  public final boolean isDrawerOpen()
  {
    return this.drawerLayout.isDrawerOpen(this.drawerList);
  }
}
