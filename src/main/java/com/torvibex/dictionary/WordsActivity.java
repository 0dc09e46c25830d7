/*
 * Hosts a dictionary's word list, with an optional translation pane, inside one or two navigation
 * drawers. onCreate first decides whether the launch may go on, and finishes the activity if not.
 * It then either shows a branded splash and lets SplashController run an OnCreateCallback once the
 * image is drawn, or runs that callback at once. completeCreate, documented as the step that ends
 * creation after the splash, reads the launch extras into RecentDictionaries, opens the dictionary
 * session, builds the drawer layout and installs a fresh words fragment. Shared state includes
 * layoutResId, which tells whether the splash is still up; pendingResults, which queues activity
 * results until the fragments exist; and hierarchyPath, which is restored from extras or saved
 * state and applied to the dictionary.
 */
package com.torvibex.dictionary;

import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.support.v4.widget.DrawerLayout;
import android.support.v7.app.ActionBar;
import android.view.KeyEvent;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;

import com.torvibex.LaunchMode;
import com.torvibex.ChildDrawerActivity;
import com.torvibex.ProductLoader;
import com.evrivo.branding.ActionBarType;
import com.evrivo.branding.BrandSpecs;
import com.evrivo.branding.DrawerMode;
import com.evrivo.branding.dialogs.FavoritesDialog;
import com.evrivo.core.Dictionary;
import com.evrivo.core.ProductKind;
import com.evrivo.core.LoadState;
import com.evrivo.core.MenuState;
import com.evrivo.core.DictionarySession;
import com.evrivo.core.RecentDictionaries;
import com.evrivo.core.WordItem;
import com.evrivo.core.persistent.PersistentStorage;
import com.evrivo.dictionaries.Callback;
import com.evrivo.dictionaries.CatalogActivity;
import com.evrivo.dictionaries.DialogHelper;
import com.evrivo.dictionaries.DrawerHost;
import com.evrivo.dictionaries.DrawerItem;
import com.evrivo.dictionaries.DrawerItemType;
import com.evrivo.dictionaries.DrawerUtils;
import com.evrivo.dictionaries.PendingAction;
import com.evrivo.dictionaries.ProductFragment;
import com.evrivo.dictionaries.ProductNavigator;
import com.evrivo.dictionaries.R;
import com.evrivo.dictionaries.WissenwertesActivity;
import com.evrivo.dictionaries.data.AppSettings;
import com.evrivo.dictionaries.data.ProductInfo;
import com.evrivo.dictionaries.data.DictionaryState;
import com.evrivo.dictionaries.util.DeviceUtils;
import com.evrivo.dictionaries.util.NetworkUtils;
import com.evrivo.dictionaries.util.ViewUtils;
import com.evrivo.search.SearchMode;
import com.evrivo.translation.ArticlePath;
import com.evrivo.widget.ImageViewDrawNotify;

import java.util.ArrayList;
import java.util.LinkedList;
import java.util.List;

public class WordsActivity extends ChildDrawerActivity implements DrawerHost {

	/**
	 * Null until completeCreate opens it through the application; onCreateOptionsMenu and
	 * onConfigurationChanged check for null before using it.
	 */
	public DictionarySession dictionarySession;
	
	public MenuState 	menuState;
	
 /**
  * Replaced by a brand-created instance each time completeCreate builds the layout.
  * deliverActivityResult, onKeyDown, onMenuOpened and the direction menu item use it without a
  * null check, so they rely on that layout branch having run.
  */
 WordsFragment wordsFragment;
 /**
  * Found by id in the inflated layout, so it stays null when the brand's words layout has no
  * translation fragment; every use checks for null.
  */
 public TranslationFragment translationFragment;
	
	/**
	 * Records the last value passed to either setContentView override; null before the first call.
	 */
	private Integer 	layoutResId = null;
	private SplashController splashController = new SplashController(this);
	
	/**
	 * List of Activity results received while splash screen is displayed
	 */
	private List<ActivityResult> pendingResults = new LinkedList<ActivityResult>();
	
    /**
     * Input path when launching this activity
     */
    private List<Integer> hierarchyPath = null;
	
	/**
	 * Delivers queued results in arrival order and removes the head only after it has been
	 * delivered.
	 */
	final void flushPendingResults(){
		while (pendingResults.size() > 0){
			deliverActivityResult(pendingResults.get(0));
			pendingResults.remove(0);
		}
	}

    /**
     * Passes a null path and index -1, so neither the path key nor the index key is written.
     */
    public static Bundle createLaunchBundle(ProductInfo product, int dir, @Nullable String word) {
        return createLaunchBundle(product, dir, null, -1, word);
    }

    /**
     * A negative dir or wordIndex leaves its key out, which handleLaunchIntent reads as "not
     * given". For example, dir 1, a null path, index -1 and a null word give only the product id,
     * launch_state_dir=1 and force=true. force is always set, so onCreate neither finishes the
     * activity nor shows the splash.
     */
    public static Bundle createLaunchBundle(ProductInfo product, int dir, List<Integer> hierarchyPath, int wordIndex, @Nullable String word) {
        Bundle bundle = new Bundle();
        bundle.putString("launch_state_product", product.id);
        if (dir >= 0) {
            bundle.putInt("launch_state_dir", dir);
        }
        putHierarchyPath(bundle, hierarchyPath);

        if (wordIndex >= 0) {
            bundle.putInt("launch_state_idx", wordIndex);
        }
        if (word != null) {
            bundle.putString("launch_state_word", word);
        }

        bundle.putBoolean("force", true);
        return bundle;
    }

    /**
     * Does nothing when the product extra is missing or names no product in AppSettings. Otherwise
     * it writes the launch values into RecentDictionaries and may schedule an article to open.
     */
    private void handleLaunchIntent(Intent startIntent) {
        if (startIntent.hasExtra("launch_state_product")) {
            List<ProductInfo> productList = AppSettings.getInstance().getProducts();
            String productId = startIntent.getStringExtra("launch_state_product");

            ProductInfo product = null;
            // Linear search; the first product with a matching id wins.
            for (ProductInfo entry : productList) {
                if (productId.equals(entry.id)) {
                    product = entry; break;
                }
            }

            if (product != null) {
                boolean reopenEngine = !(startIntent != null &&
                    startIntent.hasExtra("dont_reopen_engine"));

                // The engine is reopened unless dont_reopen_engine is present and the product is
                // the same object as the current one; this is a reference comparison, not equals.
                if (reopenEngine || product != LaunchApplication.getCurrentProduct()) {
                    ProductLoader.open(product, false);
                }
                // load must come before the setters and save after them, so the direction, index,
                // word and search mode below are written on top of the stored state and then
                // persisted.
                RecentDictionaries.load(this);

                if (startIntent.hasExtra("launch_state_dir")) {
                    RecentDictionaries.setDirection(startIntent.getIntExtra("launch_state_dir", 0));
                }
                if (startIntent.hasExtra("launch_state_idx")) {
                    RecentDictionaries.setWordIndex(startIntent.getExtras().containsKey("launch_state_idx")
                        ? Integer.valueOf(startIntent.getExtras().getInt("launch_state_idx", -1)) : null);
                }
                if (startIntent.hasExtra("launch_state_word")) {
                    RecentDictionaries.setWord(this, startIntent.getExtras().getString("launch_state_word"));
                }
                if (RecentDictionaries.getSearchMode(this) == null) {
                    RecentDictionaries.setSearchMode(this, SearchMode.HEADWORD);
                }
                RecentDictionaries.save(this);

                ProductNavigator.selectItem(DrawerItemType.MY_DICTIONARIES_PRODUCT, product.id);

                PendingAction action = PendingAction.fromBundle(startIntent.getExtras());
                ArticlePath target = ArticlePath.fromBundle(startIntent.getExtras());
                // Only an OPEN_PATH action that has a parsable target is scheduled; any other
                // action found in the extras is ignored here.
                if (action != null && action.equals(PendingAction.OPEN_PATH) && target != null) {
                    PendingAction.schedule(action, target);
                }
            }
        }
    }

    /**
     * Always replaces hierarchyPath with a new non-null list. The list is empty when the key is
     * missing or the array is null; an array of [2, 5] becomes the list 2, 5.
     */
    private void restoreHierarchyPath(Bundle bundle) {
        int[] reloadPath = null;
        int pathSize = 0;
        if (bundle.containsKey("launch_state_hierarchy_path")) {
            reloadPath = bundle.getIntArray("launch_state_hierarchy_path");
            if (reloadPath != null) {
                pathSize = reloadPath.length;
            }
        }

        hierarchyPath = new ArrayList<Integer>(pathSize);
        for (int i = 0; i < pathSize; ++i) {
            hierarchyPath.add(reloadPath[i]);
        }
    }

    /**
     * The inverse of restoreHierarchyPath. A null or empty list writes no key, and restoring then
     * yields an empty list.
     */
    private static void putHierarchyPath(Bundle bundle, List<Integer> hierarchyPath) {
        if (hierarchyPath != null) {
            final int pathSize = hierarchyPath.size();
            if (pathSize > 0) {
                int[] savePath = new int[pathSize];
                for (int i = 0; i < pathSize; ++i) {
                    savePath[i] = hierarchyPath.get(i);
                }
                bundle.putIntArray("launch_state_hierarchy_path", savePath);
            }
        }
    }
    
	
	/**
	 * The words fragment gets the first chance to handle the result. The translation fragment is
	 * asked only when the words fragment returns false and a translation fragment exists.
	 */
	private void deliverActivityResult(ActivityResult result){
		if (!wordsFragment.handleActivityResult(this, result.requestCode, result.resultCode, result.data)){
			if (translationFragment != null){
				translationFragment.handleActivityResult(this, result.requestCode, result.resultCode, result.data);
			}
		}
	}

    /**
     * Finishes the creation of the activity once the splash screen is done.
     * Returns true when the word list has been shown.
     */
    static boolean completeCreate(WordsActivity activity, Bundle savedInstanceState, Boolean openCatalog) {
        Intent intent = activity.getIntent();
        // The intent's data URI goes to the link handler before any launch extras are processed.
        LaunchApplication.getInstance().getLinkHandler().handle(intent.getData());
        Bundle extras;
        if (intent.getExtras() == null) {
            extras = null;
        } else {
            // Copies the extras before the launch keys are removed below, so the catalog intent
            // built later still receives them.
            extras = new Bundle(intent.getExtras());
        }
        // Saved state takes precedence over intent extras for the path. A fresh start without
        // extras leaves hierarchyPath as it was, possibly null.
        if (savedInstanceState == null) {
            if (extras != null) {
                activity.restoreHierarchyPath(extras);
            }
        } else {
            activity.restoreHierarchyPath(savedInstanceState);
        }
        activity.handleLaunchIntent(intent);
        // Once handled, the launch keys are removed from the intent, so later reads of it no
        // longer see them; force stays and is checked next and in onStart.
        intent.removeExtra("launch_state_product");
        intent.removeExtra("launch_state_dir");
        intent.removeExtra("launch_state_hierarchy_path");
        intent.removeExtra("launch_state_idx");
        intent.removeExtra("launch_state_word");
        intent.removeExtra("KEY_BUNDLE_PENDING");
        intent.removeExtra("KEY_BUNDLE_URI_LINK");
        boolean result;
        // A fresh start with neither force nor a navigation intent builds nothing and returns
        // false.
        if (savedInstanceState == null && !intent.hasExtra("force") && !ProductNavigator.isNavigationIntent(activity.getIntent())) {
            result = false;
        } else if (LaunchApplication.getCurrentProduct() == null) {
            ProductNavigator.navigate(null, activity, DrawerItemType.FIND_DICTIONARY_STATE, DictionaryState.ALL);
            result = false;
        } else {
            PersistentStorage.init(activity.getApplicationContext());
            activity.dictionarySession = ((LaunchApplication) activity.getApplication()).openSession(activity);
            // A session that is neither opened nor still loading sends the user to the product
            // screen instead of the word list.
            if (!activity.dictionarySession.isOpened() && activity.dictionarySession.getState(false) != LoadState.LOADING) {
                ProductNavigator.navigate(null, activity, DrawerItemType.MY_DICTIONARIES_PRODUCT, null);
                result = false;
            } else {
                activity.menuState = BrandSpecs.forCurrentBrand().getMenuState(activity, activity.dictionarySession.getSearchContext());
                if (activity.menuState.getDictionary() != null) {
                    activity.applyHierarchyPath(activity.menuState.getDictionary());
                }
                Context applicationContext = LaunchApplication.getInstance().getApplicationContext();
                BrandSpecs.forCurrentBrand().onBrandingReady(applicationContext);
                // When the catalog is requested, it is opened with the copied extras plus force,
                // and no word layout is built.
                if (openCatalog != null && openCatalog) {
                    Intent catalogIntent = new Intent(activity, CatalogActivity.class);
                    if (extras != null) {
                        catalogIntent.putExtras(extras);
                    }
                    ProductNavigator.open(activity, catalogIntent.putExtra("force", true));
                    result = false;
                } else {
                    // The drawer mode picks the layout: SINGLE uses the one-drawer layout, and any
                    // other mode uses the left/right layout that getDrawer and getDrawerView
                    // expect.
                    View view = activity.getLayoutInflater()
                            .inflate(BrandSpecs.forCurrentBrand().getDrawerMode() == DrawerMode.SINGLE
                            ? R.layout.mdrawer_layout : R.layout.lr_drawers_layout, null);
                    // The brand's words layout for this dictionary is attached inside
                    // content_frame of the drawer layout.
                    activity.getLayoutInflater()
                            .inflate(BrandSpecs.forCurrentBrand().getWordsLayoutRes(activity.menuState.getDictionary()),
                            (ViewGroup) view.findViewById(R.id.content_frame), true);
                    BrandSpecs.forCurrentBrand().onActionBarReady(activity);
                    activity.updateActionBarVisibility();
                    activity.getSupportActionBar().show();
                    // The View overload stores the view's id in layoutResId, which replaces the
                    // splash layout id recorded in onCreate.
                    activity.setContentView(view);
                    FragmentManager supportFragmentManager = activity.getSupportFragmentManager();
                    // Any words fragment already in the container, for example one the
                    // FragmentManager restored, is removed and replaced in the same transaction.
                    // commitAllowingStateLoss lets this commit even after state has been saved.
                    activity.wordsFragment = (WordsFragment) supportFragmentManager.findFragmentById(R.id.words_fragment_in);
                    FragmentTransaction transaction = supportFragmentManager.beginTransaction();
                    if (activity.wordsFragment != null) {
                        transaction.remove(activity.wordsFragment);
                    }
                    activity.wordsFragment = BrandSpecs.forCurrentBrand().createFragment(activity, activity.menuState.getDictionary());
                    transaction.add(R.id.words_fragment_in, activity.wordsFragment, "wordsFragment");
                    transaction.commitAllowingStateLoss();
                    activity.translationFragment = (TranslationFragment) supportFragmentManager.findFragmentById(R.id.translation_fragment);
                    activity.initDrawer(view);
                    if (!BrandSpecs.forCurrentBrand().configureHomeButton(activity)) {
                        activity.getSupportActionBar().setIcon(LaunchApplication.getCurrentProduct().getIcon());
                    }
                    // For these two core types, the top padding above the translation is hidden
                    // when the layout has it.
                    if ((activity.dictionarySession.getCoreType() == ProductKind.AEB
                            || activity.dictionarySession.getCoreType() == ProductKind.GRAMMATIK)
                            && view.findViewById(R.id.translation_top_padding) != null) {
                        view.findViewById(R.id.translation_top_padding).setVisibility(View.GONE);
                    }
                    // Results that arrived during the splash are delivered only now, because
                    // deliverActivityResult needs wordsFragment.
                    activity.flushPendingResults();
                    // A pending SHOW_DIALOG action is taken, and its second element is shown as
                    // the message text.
                    if (PendingAction.isPending(PendingAction.SHOW_DIALOG)) {
                        DialogHelper.showMessageWithDefaultButton(activity, true, null,
                                (String) PendingAction.take().second, null);
                    }
                    result = true;
                }
            }
        }
        return result;
    }
	
	/**
	 * True only while the content is the splash layout set in onCreate.
	 */
	private boolean isSplashShowing(){
		return layoutResId != null && layoutResId.intValue() == R.layout.splash_brand;
	}
	
    /**
     * Drawer 0 comes from the base class. Drawer 1 exists only in LEFT_RIGHT mode, matching
     * getDrawerCount; any other id gives null.
     */
    @Override
    protected final DrawerLayout getDrawer(int drawerId) {
        if (drawerId == 0) {
            return super.getDrawer(drawerId);
        }
        return drawerId == 1 && BrandSpecs.forCurrentBrand().getDrawerMode() == DrawerMode.LEFT_RIGHT ? (DrawerLayout) findViewById(R.id.second_drawer_layout) : null;
    }
    
    /**
     * Passes the current list, which is null if no restore has run.
     */
    public final void applyHierarchyPath(Dictionary dictionary) {
        dictionary.setCurrentPath(hierarchyPath);
    }
    
    @Override
    public final void onEngineEvent(DrawerItem activatedItem) {
		refreshTheme();
    }
    
    /**
     * Returns false for ids it does not know, so the caller can handle them.
     */
    @Override
    public final boolean handleMenuItem(MenuItem item) {		
		boolean result = true;
		switch (item.getItemId()){
		case R.id.dictionary:
            // Opens the catalog as a child activity with force, and with dont_reopen_engine so the
            // current engine is not reopened.
            ProductNavigator.open(this,
                new Intent(this, CatalogActivity.class)
                    .putExtra("drawer_navigation_method", com.evrivo.branding.LaunchMode.AS_CHILD_ACTIVITY)
                    .putExtra("force", true)
                    .putExtra("dont_reopen_engine", true));
			break;
		case R.id.favorites:
			if (BrandSpecs.forCurrentBrand().useFavoritesDialog()){
				new FavoritesDialog(this, new FavoritesDialogListener(this)).show();
			} else {
				startActivity(new Intent(this, FavoritesActivity.class).putExtra("w", LaunchMode.PRODUCT));
			}
			break;
		case R.id.direction:
			// The menu is invalidated after switching so that items depending on the direction are
			// rebuilt.
			wordsFragment.switchDirection();
			supportInvalidateOptionsMenu();
			break;
		case R.id.home_screen_shortcut:
			ProductFragment.createShortcut(this, LaunchApplication.getCurrentProduct());
			break;
		case R.id.history:
			startActivity(new Intent(this, HistoryActivity.class).putExtra("w", LaunchMode.PRODUCT));
			break;
		case R.id.hide_settings:
			startActivity(new Intent(this, SettingsHideBlocksActivity.class).putExtra("w", LaunchMode.PRODUCT));
			break;
		case R.id.wissenwertes:
			// With exactly one cached entry that is not grouped, its item is opened directly as an
			// article. Otherwise the entry list activity is started.
			if (BrandSpecs.forCurrentBrand().getCachedEntries(dictionarySession).size() == 1 && !BrandSpecs.forCurrentBrand().getCachedEntries(dictionarySession).get(0).grouped){
				Bundle bundle = new Bundle();
				Bundle flags = new Bundle();
				// Selects the entry's word list, gets an item from it and prepares it, so its word
				// and reference can be read below.
				WordItem data = dictionarySession.getDictionary().setCurrentList(BrandSpecs.forCurrentBrand().getCachedEntries(dictionarySession).get(0).wlId).selectIndex(-1).itemByText(null, 0, false, false);
				dictionarySession.getDictionary().prepareWordItem(data);
				// These flags open the article without actions, swipe or running heads, and use
				// the item's word as its title.
				flags.putBoolean("flag_no_actions", true); 
				flags.putString("flag_title", data.getWord()); 
				flags.putBoolean("flag_no_swipe_no_running_heads", true);
				bundle.putBundle("flags", flags);
				DrawerUtils.openArticle(this, DrawerUtils.createArticleIntent(data.getReference(), bundle));
			} else {
				startActivity(new Intent(this, WissenwertesActivity.class).putExtra("w", LaunchMode.PRODUCT));
			}
			break;
		default:
			result = false;
			break;	
		}
		return result;
    }
	
	@Override
	public final LaunchMode getLaunchMode() {
		return LaunchMode.PRODUCT;
	}

	/**
	 * Mirrors getDrawer: the right drawer view exists only in LEFT_RIGHT mode.
	 */
	@Override
    protected final View getDrawerView(int drawerId) {
        if (drawerId == 0) {
            return super.getDrawerView(drawerId);
        }
        return (drawerId == 1 && BrandSpecs.forCurrentBrand().getDrawerMode() == DrawerMode.LEFT_RIGHT) ? findViewById(R.id.right_drawer) : null;
    }

	@Override
	protected final String getActionBarTitle() {		
		return DeviceUtils.isTablet() ? "Word List + Article" : "Word List";
	}
	
	/**
	 * Nothing is decorated without a background decorator. The activity content is decorated only
	 * when the brand asks for it; the translation padding is decorated whenever it exists.
	 */
	@Override
	protected final void applyBranding() {
        super.applyBranding();
        if (BrandSpecs.forCurrentBrand().getBackgroundDecorator() == null) {
            return;
        }
        if (BrandSpecs.forCurrentBrand().decorateActivityContent() && findViewById(R.id.activity_content) != null) {
            BrandSpecs.forCurrentBrand().getBackgroundDecorator().decorate(findViewById(R.id.activity_content));
        }
        if (findViewById(R.id.translation_top_padding) != null) {
            BrandSpecs.forCurrentBrand().getBackgroundDecorator().decorate(findViewById(R.id.translation_top_padding));
        }
	}
	
	/**
	 * While the splash shows, results are queued. Otherwise the queue is flushed first, so older
	 * results are delivered before this one.
	 */
	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		final ActivityResult result = new ActivityResult(requestCode, resultCode, data);
		if (isSplashShowing()){
			pendingResults.add(result);
		} else {
			flushPendingResults();
			deliverActivityResult(result);
		}
	}
	
	@Override
	public void onConfigurationChanged(Configuration newConfig) {
		super.onConfigurationChanged(newConfig);
		
        supportInvalidateOptionsMenu();

        // Relayout happens only once an opened session exists, since the word layout is built only
        // after that.
        if (dictionarySession != null && dictionarySession.isOpened()) {
            DeviceUtils.updateLayout(getResources(), getContentView());
        }
    }
	
	@Override
	public void onCreate(Bundle savedInstanceState) {
		// The theme must be set before super.onCreate for it to take effect on this activity.
		setTheme(R.style.ContainerTheme);
		
		BrandSpecs.forCurrentBrand().applyTheme(this, null);
		
		super.onCreate(savedInstanceState);
		
		final boolean fromLauncher = getIntent().getBooleanExtra(LaunchApplication.EXTRA_FROM_LAUNCHER, false);
		if (fromLauncher){
			setPauseCallback(new LaunchPauseListener(this));
		}
		
		final Intent startIntent = getIntent();

    	// The activity goes on only as a task root, from the launcher, with force, or for a
    	// navigation intent; any other launch finishes at once.
    	if (isTaskRoot() || fromLauncher || startIntent.hasExtra("force") || ProductNavigator.isNavigationIntent(startIntent)) {
			// Unless told not to reopen the engine, the brand's default dictionary is opened and
			// the theme is reapplied for it.
			if (!getIntent().hasExtra("dont_reopen_engine")){
                ProductInfo defaultProduct = BrandSpecs.forCurrentBrand().getDefaultDictionary();
                if (defaultProduct != null) {
					ProductLoader.open(defaultProduct, false);
					BrandSpecs.forCurrentBrand().applyTheme(this, null);
					ProductNavigator.selectItem(DrawerItemType.MY_DICTIONARIES_PRODUCT, defaultProduct.id);
				}
			}
			
			Callback<Boolean, Void> doAfterOnCreate = new OnCreateCallback(this, savedInstanceState);
			final int splashDrawableId = BrandSpecs.forCurrentBrand().getSplashDrawableId();

			// The splash is used only when the brand supplies a drawable and the intent has
			// neither force nor a navigation request.
			if (splashDrawableId > 0 && !startIntent.hasExtra("force") && !ProductNavigator.isNavigationIntent(startIntent)){
				// Remove the words fragment while the splash is shown
				Fragment contentById = getSupportFragmentManager().findFragmentById(R.id.words_fragment_in);
				if (contentById != null){					
					getSupportFragmentManager().beginTransaction().remove(contentById).commit();
				}
				getSupportActionBar().hide();
				// The int overload records the splash layout id, so isSplashShowing is true until
				// completeCreate sets the word layout.
				setContentView(R.layout.splash_brand);
				ImageViewDrawNotify splashView = (ImageViewDrawNotify)findViewById(R.id.iv_splash_view);
				splashView.setImageDrawable(getResources().getDrawable(splashDrawableId));
				splashController.waitForDraw(splashView, doAfterOnCreate);
			} else {
				// Without a splash, the same callback runs synchronously with false, followed by
				// the trial check.
				doAfterOnCreate.call(Boolean.valueOf(false));
				showTrialExpired();
			}
		} else { 
            finish();
        }
	}
	
	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		// When a session exists, the menu is shown only if it is opened; with no session, the base
		// result stands.
		boolean result = super.onCreateOptionsMenu(menu);
        if (dictionarySession != null) {
            result &= dictionarySession.isOpened();
        }
        if (result && !isSplashShowing()) {
            BrandSpecs.forCurrentBrand().prepareWordsMenu(this, menu, dictionarySession, menuState);
        }
        return result;
	}
	
	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
        // While the splash shows, every key is consumed. Otherwise the drawer, the translation
        // fragment, the words fragment and the base handler are tried in that order, and the first
        // one to return true stops the chain.
        return isSplashShowing() || handleDrawerKey(keyCode) ||
                (translationFragment != null && translationFragment.handleKeyDown(keyCode)) ||
                wordsFragment.handleKeyDown(keyCode) || handleKeyDown(keyCode, event);
    }
	
	@Override
	public boolean onMenuOpened(int featureId, Menu menu) {
        // Hides the keyboard of the word list before the menu appears.
        NetworkUtils.hideKeyboard(wordsFragment.getView());
        return super.onMenuOpened(featureId, menu);
    }

    @Override
    protected void onSaveInstanceState(Bundle bundle) {
        super.onSaveInstanceState(bundle);
        // Only a non-empty path is saved, and completeCreate restores it from this bundle.
        putHierarchyPath(bundle, hierarchyPath);
    }
	
	@Override
	public boolean onSearchRequested() {
        // Without a translation fragment, the search request is reported as handled and nothing
        // opens.
        if (translationFragment != null) {
            return translationFragment.handleSearchRequest();
        }
        return true;
    }
	
	@Override
	protected void onStart() {
		super.onStart();
        // Launches from a notification skip the purchase and dictionary checks below.
        if (getIntent().hasExtra("base_from_notification")) {
            return;
        }
        ProductInfo product = BrandSpecs.forCurrentBrand().getDefaultDictionary();
        final boolean hasProduct = (product != null);
		final boolean forceConfigure = (getIntent().hasExtra("force"));
		// Falls back to the current product when the brand has no default dictionary.
		if (product == null) {
			product = LaunchApplication.getCurrentProduct();
		}
		
		boolean isNeedInstallVoice = false;
		
		// Without force, an installed product goes through the purchase check. A missing or
		// uninstalled product needs action only when the brand has no default dictionary: with a
		// default set but not installed, hasProduct is true, so nothing is done. With force, the
		// purchase check always runs.
		if (!forceConfigure){
			if (product != null && product.isInstalled()) {
				isNeedInstallVoice = BrandSpecs.forCurrentBrand().isPurchaseRequired(product, this); 
			} else {
				isNeedInstallVoice = !hasProduct;
			}
		} else {
			isNeedInstallVoice = BrandSpecs.forCurrentBrand().isPurchaseRequired(product, this);
		}

		if (isNeedInstallVoice){
			// With known products, the user goes to the manage screen; with none, to the
			// find-dictionary screen.
			if (AppSettings.hasProducts()) {
				ProductNavigator.navigate(null,
					this,
					DrawerItemType.MY_DICTIONARIES_MANAGE, product);
			} else {
				ProductNavigator.navigate(null,
					this,
					DrawerItemType.FIND_DICTIONARY_STATE,
					DictionaryState.ALL);
			}				
		}

        // A pending OPEN_MANAGE action is consumed here and opens the manage screen.
        if (PendingAction.isPending(PendingAction.OPEN_MANAGE)) {
            PendingAction.take();
            ProductNavigator.navigate(null, this, DrawerItemType.MY_DICTIONARIES_MANAGE, null);
        }
	}

	@Override
	protected final void refreshTheme() {
        // Does nothing until completeCreate has created menuState.
        if (menuState != null) {
            BrandSpecs.forCurrentBrand().updateActionBar(menuState.getDictionary(), getSupportActionBar(), getApplicationContext());
            if (BrandSpecs.forCurrentBrand().isMenuCustomized()) {
                supportInvalidateOptionsMenu();
            }
        }
	}
	

    @Override
    public void setContentView(int layoutRes) {
        layoutResId = Integer.valueOf(layoutRes);
        super.setContentView(layoutRes);
    }

    @Override
    public void setContentView(View view) {
        // The View overload stores the view's id rather than a layout resource id.
        layoutResId = Integer.valueOf(view.getId());
        super.setContentView(view);
    }
    
    @Override
	protected final void updateActionBarVisibility() {
		super.updateActionBarVisibility();
		int brandingActionBarType = BrandSpecs.forCurrentBrand().getHeaderStyle(this);
		// Only search-view and custom-view headers are adjusted. Children tagged
		// hide_on_drawer_open are hidden while a drawer is open and shown otherwise.
		if (brandingActionBarType == ActionBarType.SEARCH_VIEW ||
            brandingActionBarType == ActionBarType.CUSTOM_VIEW){
			ActionBar actionBar = getSupportActionBar();
			if (actionBar != null){
    			View customContainer = actionBar.getCustomView();
    			if (customContainer != null){
    				int newVisibility = (isDrawerOpen()) ? View.GONE : View.VISIBLE;
    				ViewUtils.setVisibilityByTag(customContainer, "hide_on_drawer_open", newVisibility);
    				// Ensure root for keyboard is customContainer
    				if (newVisibility == View.VISIBLE){
    					// When the container is visible, it takes focus so it becomes the keyboard
    					// root.
    					customContainer.requestFocus();
    				}
    			}
			}
		}
	}
    
    @Override
	protected final int getDrawerCount() {
    	// Gives 1 or 2, matching the drawer ids that getDrawer and getDrawerView resolve.
    	return BrandSpecs.forCurrentBrand().getDrawerMode() == DrawerMode.SINGLE ?  1 : 2;
	}

    @Override
    public final DrawerItemType getCurrentItemType() {
        // Relies on a current product being set, since it is dereferenced without a null check.
        return LaunchApplication.getCurrentProduct().isInstalled()  ?
                DrawerItemType.MY_DICTIONARIES_PRODUCT : null;
    }
    
    public final boolean hasHierarchyPath() {
        // False both before any restore (null) and after restoring an empty path.
        return (hierarchyPath != null) && !hierarchyPath.isEmpty();
    }
}
