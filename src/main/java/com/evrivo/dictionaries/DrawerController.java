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

/**
 * Builds the navigation drawer and rebuilds it on dictionary, content and refresh events. The
 * hosting activity must implement DrawerHost, because selections are reported through a cast to
 * it.
 */
public class DrawerController
  implements DictionaryListener, DictionaryObserver, BackHandler, RefreshListener
{
  static final SharedPreferences preferences = PrefsHelper.getPreferences(LaunchApplication.getInstance(), PrefsHelper.Drawer);
  public final ActionBarActivity activity;
  DrawerAdapter adapter;
  public final DrawerLayout drawerLayout;
  public final ExpandableListView drawerList;
  public final ActionBarDrawerToggle drawerToggle;
  DrawerVisibilityListener listener;
  DrawerStateListener stateListener;
  DrawerItem selectedItem;
  boolean refreshPending;

  protected DrawerController(NavDrawerActivity paramNavDrawerActivity, View paramView)
  {
    this.activity = paramNavDrawerActivity;
    this.drawerLayout = ((DrawerLayout)paramView.findViewById(R.id.drawer_layout));
    // The lock keeps the drawer shut until updateDrawer has built the items and unlocks it.
    this.drawerLayout.setDrawerLockMode(DrawerLayout.LOCK_MODE_LOCKED_CLOSED);
    this.drawerLayout.setDrawerShadow(R.drawable.drawer_shadow, GravityCompat.START);
    this.drawerList = ((ExpandableListView)paramView.findViewById(R.id.left_drawer));
    // Single choice, so at most one row shows as checked.
    this.drawerList.setChoiceMode(ExpandableListView.CHOICE_MODE_SINGLE);
    this.drawerList.setOnGroupClickListener(new GroupClickListener(this));
    this.drawerList.setOnGroupExpandListener(new GroupExpandListener(this));
    this.drawerList.setOnGroupCollapseListener(new GroupCollapseListener(this));
    this.drawerList.setOnChildClickListener(new ChildClickListener(this));
    // The activity is passed twice: once as the toggle's Activity and once for its nav-drawer
    // callbacks.
    this.drawerToggle = new DrawerToggle(this, paramNavDrawerActivity, this.drawerLayout, ImageUtils.resolveDrawable(paramNavDrawerActivity, R.drawable.ic_drawer), paramNavDrawerActivity);
    this.drawerLayout.setDrawerListener(this.drawerToggle);
    DictionaryManager.getInstance().addListener(this);
  }

  /**
   * Returns the alternative drawer subclass when app settings ask for it. The constructor stays
   * protected, so controllers come from this factory or from subclasses.
   */
  public static DrawerController create(NavDrawerActivity paramNavDrawerActivity, View paramView)
  {
    if (AppSettings.getInstance().useAlternativeDrawer()) return new DrawerListBase(paramNavDrawerActivity, paramView);
    return new DrawerController(paramNavDrawerActivity, paramView);
  }

  /**
   * Runs when the drawer closes with nothing deferred, or from refresh once a deferred action has
   * run. selectedItem may still be null here.
   */
  void refreshActionBar()
  {
    this.activity.getSupportActionBar().setDisplayUseLogoEnabled(false);
    ((DrawerHost)this.activity).onDrawerItemSelected(this.selectedItem);
    this.activity.supportInvalidateOptionsMenu();
  }

  protected void onContextAttached(Context paramContext)
  {
  }

  /**
   * A missing brand font leaves the typeface as it is, and a negative brand height leaves the
   * view's minimum height untouched.
   */
  public static void applyBranding(View paramView, TextView paramTextView, Context paramContext)
  {
    FontSpec localFontSpec = BrandSpecs.forCurrentBrand().getCustomFont();
    if (localFontSpec != null) ViewUtils.setTypeface(paramTextView, FontLoader.load(paramContext.getAssets(), localFontSpec.path));
    int i = BrandSpecs.forCurrentBrand().getListItemHeight(paramContext);
    if (i >= 0) paramView.setMinimumHeight(i);
  }

  protected void showDialog(ActionBarActivity paramActionBarActivity)
  {
    new InfoDialog(paramActionBarActivity).show();
  }

  @Override
  public final void onDictionaryChanged(ProductInfo dictionary)
  {
    // Flashcards are resumed for the brand before the drawer is rebuilt for the new dictionary.
    if (BrandSpecs.forCurrentBrand().isFlashcardEnabled()) BrandSpecs.forCurrentBrand().onResumeFlashcards();
    updateDrawer();
  }

  public final void setListener(DrawerVisibilityListener paramDrawerVisibilityListener)
  {
    this.listener = paramDrawerVisibilityListener;
  }

  public final void setStateListener(DrawerStateListener paramDrawerStateListener)
  {
    this.stateListener = paramDrawerStateListener;
  }

  @Override
  public final void onDictionariesChanged(HashSet<ProductInfo> paramHashSet, ArrayList<ProductInfo> paramArrayList)
  {
    updateDrawer();
  }

  @Override
  public final void onDictionariesLoaded(LinkedList<ProductInfo> paramLinkedList)
  {
    updateDrawer();
  }

  /**
   * The study group is added only when it ends up with at least one child. Game types other than
   * the three listed add nothing.
   */
  protected void addStudyItems(ArrayList<DrawerItem> paramArrayList)
  {
    DrawerItem localDrawerItem = new DrawerItem(DrawerItemType.STUDY);
    if (BrandSpecs.forCurrentBrand().isFlashcardEnabled()) localDrawerItem.addChild(new DrawerItem(DrawerItemType.FLASHCARD));
    ProductInfo product = LaunchApplication.getCurrentProduct();
    for (GameType localGameType : GameType.getAvailable(this.activity, product, AppSettings.getInstance().getGameOptions()))
      switch (localGameType)
      {
      default:
        break;
      case PONS:
        localDrawerItem.addChild(new DrawerItem(DrawerItemType.PONS_GAMES));
        break;
      case HANGMAN:
        localDrawerItem.addChild(new DrawerItem(DrawerItemType.HANGMAN));
        break;
      // This is the last case, so no break is needed.
      case SPELLING:
        localDrawerItem.addChild(new DrawerItem(DrawerItemType.SPELLING_GAME));
      }
    if (localDrawerItem.hasChildren()) paramArrayList.add(localDrawerItem);
  }

  @Override
  public void onDictionariesRemoved(LinkedList<ProductInfo> paramLinkedList)
  {
    updateDrawer();
  }

  protected boolean hasPendingChanges()
  {
    return DrawerHelper.hasPendingChanges(this);
  }

  protected void restoreSelection()
  {
    DrawerHelper.restoreSelection(this);
  }

  /**
   * The order of additions is the order shown in the drawer. Restore is always the last child of
   * My dictionaries, and Manage appears only when at least one dictionary is installed.
   */
  protected ArrayList<DrawerItem> buildItems()
  {
    ArrayList<DrawerItem> localArrayList = new ArrayList<DrawerItem>();
    DrawerItem localDrawerItem = new DrawerItem(DrawerItemType.MY_DICTIONARIES);
    LinkedList<ProductInfo> localLinkedList = AppSettings.getInstalledDictionaries();
    if (!localLinkedList.isEmpty())
    {
      Iterator<ProductInfo> localIterator = localLinkedList.iterator();
      while (localIterator.hasNext())
      {
        ProductInfo product = localIterator.next();
        localDrawerItem.addChild(new DrawerItem(DrawerItemType.MY_DICTIONARIES_PRODUCT, product));
      }
      localDrawerItem.addChild(new DrawerItem(DrawerItemType.MY_DICTIONARIES_MANAGE));
    }
    localDrawerItem.addChild(new DrawerItem(DrawerItemType.MY_DICTIONARIES_RESTORE, null, DrawerUtils.getRestoreTitle(this.activity)));
    localArrayList.add(localDrawerItem);
    if (DrawerUtils.isWordListAvailable())
    {
      localArrayList.add(new DrawerItem(DrawerItemType.FAVORITES));
      localArrayList.add(new DrawerItem(DrawerItemType.HISTORY));
    }
    if ((ProductKind.getCurrent().hasStudyContent()) && (LaunchApplication.getInstance().isStudyEnabled())) addStudyItems(localArrayList);
    // Added only when the brand flag is off, a word list exists and the brand has entries for the
    // current language.
    if ((!BrandSpecs.forCurrentBrand().isWissenswertesVisible()) && (DrawerUtils.isWordListAvailable()) && (!BrandSpecs.forCurrentBrand().getCachedEntries(LaunchApplication.getInstance().getSession()).isEmpty())) localArrayList.add(new DrawerItem(DrawerItemType.WISSENSWERTES));
    DrawerItem localDrawerItem2 = new DrawerItem(DrawerItemType.FIND_DICTIONARY);
    if (BrandSpecs.forCurrentBrand().isDictionaryListEnabled())
    {
      DrawerItemType localDrawerItemType2 = DrawerItemType.FIND_DICTIONARY_STATE;
      // The catalog is refreshed before its states are read, so the entries follow the latest
      // states. Bought dictionaries get no entry.
      DictionaryCatalog.refresh();
      for (DictionaryState localDictionaryState : DictionaryCatalog.getStates())
      {
        if (localDictionaryState != DictionaryState.BUYED) localDrawerItem2.addChild(new DrawerItem(localDrawerItemType2, localDictionaryState));
      }
    }
    localArrayList.add(localDrawerItem2);
    if (BrandSpecs.forCurrentBrand().isRegistrationEnabled())
    {
      localArrayList.add(new DrawerItem(DrawerItemType.FIND_DICTIONARY_SERIAL));
      if (LicenseManager.isIvsEnabled())
      {
        // The item's data is true when no user is logged in.
        boolean bool = !IvsClient.from(new AppPreferences(this.activity)).isLoggedIn();
        localArrayList.add(new DrawerItem(DrawerItemType.IVS_LOGIN, Boolean.valueOf(bool)));
      }
    }
    localArrayList.add(new DrawerItem(DrawerItemType.SETTINGS));
    DrawerItem localDrawerItem1 = new DrawerItem(DrawerItemType.INFO);
    if (LicenseManager.getFlags().contains(AppFlag.SHOW_POLICY_DRAWER)) localDrawerItem1.addChild(new DrawerItem(DrawerItemType.INFO_PRIVACY_POLICY));
    if (BrandSpecs.forCurrentBrand().getExtraUrls().length > 0) localDrawerItem1.addChild(new DrawerItem(DrawerItemType.INFO_EULA));
    if (!TextUtils.isEmpty(AppSettings.getInstance().getHelpUrl())) localDrawerItem1.addChild(new DrawerItem(DrawerItemType.INFO_HELP));
    if ((AppSettings.getInstance().hasIrregularVerbs()) && (DrawerUtils.isIrregularVerbsSupported())) localDrawerItem1.addChild(new DrawerItem(DrawerItemType.IRREGULAR_VERBS));
    // addChild returns the parent, so both News and Report problem become children of Info.
    localDrawerItem1.addChild(new DrawerItem(DrawerItemType.INFO_NEWS)).addChild(new DrawerItem(DrawerItemType.INFO_REPORT_PROBLEM));
    localDrawerItem1.addChild(new DrawerItem(DrawerItemType.INFO_RATE_APP));
    if (!TextUtils.isEmpty(AppSettings.getInstance().getBrandWebUrl())) localDrawerItem1.addChild(new DrawerItem(DrawerItemType.INFO_ADDITIONAL_BRAND_WEB));
    // the software entry is appended, or put first when the brand asks for it
    localDrawerItem1.insertChild(!BrandSpecs.forCurrentBrand().softwareInfoFirst() ? localDrawerItem1.children.size() : 0, new DrawerItem(DrawerItemType.INFO_SOFTWARE));
    localArrayList.add(localDrawerItem1);
    return localArrayList;
  }

  protected DrawerAdapter newAdapter()
  {
    return new DrawerAdapter(this, buildItems());
  }

  /**
   * The adapter is null until updateDrawer has run once, so neither this nor notifyDataChanged may
   * be called earlier. DrawerToggle sets the pending flag after running a deferred action, and it
   * is cleared here so the action bar refresh runs only once.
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

  /**
   * Rebuilds only when History, Favorites or Flashcards are shown, either as a group or as a
   * child.
   */
  public final void refreshIfVisibleItems()
  {
    if (this.adapter.containsType(new DrawerItemType[] { DrawerItemType.HISTORY, DrawerItemType.FAVORITES, DrawerItemType.FLASHCARD }))
      updateDrawer();
  }

  @Override
  public final void onRefresh()
  {
    updateDrawer();
  }

  /**
   * Does nothing once the activity is finishing. Each call builds a fresh adapter rather than
   * changing the old one. The selection is restored against that new adapter, and only then is the
   * host told the selected item.
   */
  public final void updateDrawer()
  {
    if (!this.activity.isFinishing())
    {
      this.drawerLayout.setDrawerLockMode(DrawerLayout.LOCK_MODE_UNLOCKED);
      this.activity.getSupportActionBar().setDisplayUseLogoEnabled(false);
      this.activity.getSupportActionBar().setHomeButtonEnabled(true);
      this.activity.getSupportActionBar().setDisplayHomeAsUpEnabled(true);
      DrawerAdapter localDrawerAdapter = newAdapter();
      this.drawerList.setAdapter(this.adapter = localDrawerAdapter);
      restoreSelection();
      hasPendingChanges();
      ((DrawerHost)this.activity).onDrawerItemSelected(this.selectedItem);
    }
  }

  /**
   * Returns this so calls can be chained.
   */
  public final DrawerController closeDrawer()
  {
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
