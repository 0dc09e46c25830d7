/*
 * Base activity that keeps the most recently created, started or resumed instance in a static
 * field and records every created activity through weak references. Dictionary, trial and purchase
 * dialogs and navigation run only while this instance is that current one. onStart registers the
 * activity as a dictionary observer and trial listener, and onDestroy unregisters it. For
 * container and product launches, onStart requests an update and onResume posts follow-up checks
 * to the main handler. Results from started activities are stored in onActivityResult and handled
 * later in onCreate or onPostResume.
 */
package com.torvibex;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.support.v4.app.FragmentActivity;
import android.support.v7.app.ActionBar;
import android.text.Html;
import android.text.Spanned;
import android.text.method.LinkMovementMethod;
import android.view.View;
import android.view.ViewGroup;

import com.torvibex.dictionary.LaunchApplication;
import com.torvibex.security.trial.TrialListener;
import com.torvibex.security.trial.TrialManager;
import com.evrivo.analytics.CommerceAction;
import com.evrivo.analytics.ProductData;
import com.evrivo.branding.BrandSpecs;
import com.evrivo.branding.ExitMode;
import com.evrivo.core.persistent.offer.OfferStorage;
import com.evrivo.branding.BrandingStyle;
import com.evrivo.dictionaries.DialogHelper;
import com.evrivo.dictionaries.DictionaryManager;
import com.evrivo.dictionaries.DictionarySource;
import com.evrivo.dictionaries.DrawerController;
import com.evrivo.dictionaries.DrawerItemType;
import com.evrivo.dictionaries.PrefsHelper;
import com.evrivo.dictionaries.ProductNavigator;
import com.evrivo.dictionaries.DictionaryStatus;
import com.evrivo.dictionaries.R;
import com.evrivo.dictionaries.catalog.DictionaryEvents;
import com.evrivo.dictionaries.catalog.DictionaryObserver;
import com.evrivo.dictionaries.catalog.HtmlMessageDialog;
import com.evrivo.dictionaries.catalog.MultiDictionaryDialog;
import com.evrivo.dictionaries.catalog.SingleDictionaryDialog;
import com.evrivo.dictionaries.data.AppSettings;
import com.evrivo.dictionaries.data.ProductInfo;
import com.evrivo.dictionaries.data.DictionaryState;
import com.evrivo.dictionaries.data.LicenseManager;
import com.evrivo.dictionaries.dialogs.ButtonDialog;
import com.evrivo.dictionaries.dialogs.DialogButton;
import com.evrivo.dictionaries.dialogs.DialogOptions;
import com.evrivo.dictionaries.util.AppStartup;
import com.evrivo.dictionaries.util.LeaveWarningDialog;
import com.evrivo.config.FeatureFlags;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.EnumSet;
import java.util.HashMap;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;

public class ActionBarActivity extends android.support.v7.app.ActionBarActivity implements TrialListener, DictionaryObserver{

	/**
	 * Reassigned in onCreate, onStart and onResume; onDestroy clears it only if this instance
	 * still holds it, so a newer activity that has already taken over keeps its place.
	 */
	private static ActionBarActivity currentInstance;
	/**
	 * Stays false until the first onStart in the process finishes, so only that first start passes
	 * a forced flag to the update request and the startup check.
	 */
	private static boolean started;

	/**
	 * onCreate appends to this list and nothing here removes entries, so a visitor can receive
	 * references whose activity has already been collected.
	 */
	static List<WeakReference<Activity>> activities = new ArrayList<WeakReference<Activity>>();
	/**
	 * Static, so the warning state is shared by all activities; WARN_ONCE reloads it from
	 * preferences on each back press, and WARN_TIMED resets it from a delayed runnable.
	 */
	static boolean exitWarningShown   = false;
	/**
	 * Held weakly, so onPause runs the callback only while it has not been garbage collected.
	 */
	private WeakReference <Runnable> pauseCallback; 
	private boolean resumed;

	/**
	 * Keyed by request code, so a second result with the same code replaces the first before it is
	 * handled.
	 */
	private HashMap<Integer, Intent> activityResults = new HashMap<Integer, Intent>();
	private List<ActivityListener> listeners = new ArrayList<ActivityListener>(); 	
	Dialog dialog;


	/**
	 * Yields null both for a null reference and for one whose activity has been collected.
	 */
	public static Activity unwrap(WeakReference<Activity> ref){
		return ref != null ? ref.get() : null;
	}

	/**
	 * Walks from the last index to the first, so the newest activity is visited first, together
	 * with its index.
	 */
	protected static void forEachActivity(ActivityVisitor visitor) {
		int i = activities.size();
		while (--i >= 0){
			visitor.visit(i, activities.get(i));
		}

	}	

	/**
	 * Acts only when this is the current instance and a product is active; the storage location is
	 * looked up with a flag that is true when the product's status is UNKNOWN.
	 */
	private void showDictionaryState(){
		ProductInfo activeDictionary = LaunchApplication.getCurrentProduct();
		if(currentInstance == this && activeDictionary != null){
			final DictionarySource dictSource = DictionaryManager.getInstance().getSource(activeDictionary, activeDictionary.getStorageLocation(DictionaryStatus.getStatus(activeDictionary) == DictionaryStatus.UNKNOWN));
			// Assets or downloaded content selects the ALL filter and opens the product page; any
			// other source, including null, goes to the dictionary-state list instead.
			if (dictSource != null && dictSource.isOneOf(DictionarySource.ASSETS, DictionarySource.DOWNLOADED)) {
				ProductNavigator.selectItem(DrawerItemType.FIND_DICTIONARY_STATE, DictionaryState.ALL.key);
				ProductNavigator.navigate(null, this, DrawerItemType.MY_DICTIONARIES_PRODUCT, activeDictionary);
			} else {
				// The cast throws for activities that are not MainNavDrawerActivity; the exception
				// is swallowed so the navigation below still runs.
				try {
					((MainNavDrawerActivity) this).getDrawer().updateDrawer();
					
				}catch (Exception e) {}
				
				ProductNavigator.navigate(null, this, DrawerItemType.FIND_DICTIONARY_STATE, DictionaryState.ALL);
			}
		}
	}


	/**
	 * Request code 5555 passes the first serial to activation, 6666 resolves each product id and
	 * shows the purchased products with serial[0] and serial[1], and 7777 shows the restore
	 * message; any other code is ignored.
	 */
	private void handleActivityResults() {
		for(Map.Entry<Integer, Intent> entry : activityResults.entrySet()){
			switch (entry.getKey()) {
			case 5555:		   
				DialogHelper.checkSerialAndActivate(this, null, ((String[]) entry.getValue().getSerializableExtra("RESULT_SERIAL"))[0]);	    	
				break;
				
			case 6666:
				String[] serialResult = ((String[]) entry.getValue().getSerializableExtra("RESULT_SERIAL"));
				
				ArrayList<String> listProductIds = (ArrayList<String>) entry.getValue().getSerializableExtra("PRODUCT_IDS");
				ArrayList<ProductInfo> listDictionaries = new ArrayList<ProductInfo>();
				
				for(String id : listProductIds)
					listDictionaries.add(AppSettings.getInstance().findDictionary(id));
				
				DialogHelper.showPurchasedProducts(this, serialResult[0],
						serialResult[1], listDictionaries.toArray(new ProductInfo[listDictionaries.size()]));
				break;

			case 7777:
				ArrayList<String> listAllProductIds = (ArrayList<String>) entry.getValue().getSerializableExtra("listProductIds");
					
					// The message resource depends on whether the app is configured for a single
					// product.
					DialogHelper.showMoreInstructionPurchase(this,
							AppSettings.isSingleProduct() ? R.string.restore_purchasing_success_single_product : R.string.restore_purchasing_success,
							listAllProductIds);
				break;

			default:
				break;	
			}	
				
		}
		// Both onCreate and onPostResume call this method, so clearing after the loop makes sure
		// each stored result is handled only once.
		activityResults.clear();
	}

	public final void addListener(ActivityListener listener) {
		listeners.add(listener); }

	public final void setPauseCallback(Runnable callback){
		if(callback == null) 
			pauseCallback = null;	
		    pauseCallback = new WeakReference<Runnable>(callback);
	}

	@Override
	public final void onProductsAvailable(LinkedList<ProductInfo> dictionariesAvailable) {
		if(!isFinishing()){
			LinkedList<ProductInfo> shownDictionaries = new LinkedList<ProductInfo>();
			for(ProductInfo dictionary : dictionariesAvailable){
				if (!dictionary.isHidden()) {
					shownDictionaries.add(dictionary);
				}
			}
			if(shownDictionaries.size() == 1 && currentInstance == this){
				dialog = new SingleDictionaryDialog(this, shownDictionaries.get(0)).withCallback(new ProductsCallback(this));
				dialog.show();
			}else if(shownDictionaries.size() > 1 && currentInstance == this){
				dialog = new MultiDictionaryDialog(this, shownDictionaries).withCallback(new MultiProductsCallback(this));
				dialog.show();
			}else{
				onDictionaryMissing();
			}
		}
	}

	public LaunchMode getLaunchMode() {
		// Reads the serializable extra "w"; a missing intent or extra yields UNSPECIFIED, so
		// callers never receive null.
		LaunchMode launchMode = (LaunchMode)(getIntent() != null ? getIntent().getSerializableExtra("w") : null);	
		return launchMode == null ? LaunchMode.UNSPECIFIED : launchMode; 
	}

	public final void removeListener(ActivityListener listener) {
		listeners.remove(listener);	}

	public final boolean isCurrentActivity() {return this == currentInstance;}

	protected String getActivityName() {return getClass().getSimpleName();}

	/**
	 * Runs from onCreate, onResume and onConfigurationChanged, and only when the brand has
	 * settings.
	 */
	protected void applyActionBarBranding() {
		BrandingStyle brand = BrandSpecs.forCurrentBrand().getSettingsRoot();
		if (brand != null) {
			ActionBar bar = getSupportActionBar();
			bar.setBackgroundDrawable(new ColorDrawable(getResources().getColor(brand.getActionBarColor())));
			boolean titleShown = (bar.getDisplayOptions() & ActionBar.DISPLAY_SHOW_TITLE) != 0 ? true : false;
			// The title display is set to the opposite value and then back, so the final setting
			// matches what it was before.
			bar.setDisplayShowTitleEnabled(titleShown ? false : true); 
			bar.setDisplayShowTitleEnabled(titleShown);
		}
	}

	/**
	 * Returns null when the content view is absent or is not a ViewGroup.
	 */
	protected final ViewGroup getContentView(){
		View content = findViewById(android.R.id.content);
		if(content != null && content instanceof ViewGroup)
			return (ViewGroup)content; 
		else return null;
	}

	/**
	 * Dictionaries with UNKNOWN status take priority: they are offered through onProductsAvailable
	 * and then each one is marked notified. Only when there are none, and the application has
	 * started, are the pending action and the trial or drawer steps run.
	 */
	protected void checkDictionariesAndTrial() {
		LinkedList<ProductInfo> unknownStatusDictionaries = new LinkedList<ProductInfo>();
		for (ProductInfo dictionary : DictionaryStatus.getDictionaries()) {
			if (DictionaryStatus.getStatus(dictionary) == DictionaryStatus.UNKNOWN) {
				unknownStatusDictionaries.add(dictionary);	
			}
		}

		if (!unknownStatusDictionaries.isEmpty()) {
			onProductsAvailable(unknownStatusDictionaries);
			for (ProductInfo dictionary : unknownStatusDictionaries) {
				DictionaryStatus.markNotified(dictionary);
			}

		} else if (LaunchApplication.isStarted()) {
			LaunchApplication application = LaunchApplication.getInstance();
			if(application.pendingAction != null)
				application.pendingAction.execute();
			// In default launch mode exactly one trial message is chosen, in order: days left,
			// then expiry date, then handling of an invalid trial.
			if (getLaunchMode().isDefault()) {
				if (TrialManager.getInstance().hasDaysLeft()) {
					// The parsed count both picks the plural form and fills it, so 3 selects the
					// form for 3 and prints 3.
					final int daysleft = Integer.parseInt(LicenseManager.getTrialDaysLeft(LaunchApplication.getCurrentProduct()));
					DialogHelper.showMessageWithDefaultButton(this, true, getString(R.string.trial_good_message_title), getString(R.string.trial_good_message_body,
							getResources().getQuantityString(R.plurals.quantityOfDay, daysleft, daysleft)), null);
				}else if (TrialManager.getInstance().hasExpiryDate()) {	
					Calendar date = TrialManager.getInstance().getExpiryDate();
					Resources res = getResources();
					// Calendar.MONTH is zero-based, so it indexes R.array.month directly, with
					// index 0 as the first month.
					DialogHelper.showMessageWithDefaultButton((FragmentActivity)this, true, getString(R.string.trial_good_message_title),
							getString(R.string.trial_is_get, date.get(Calendar.DAY_OF_MONTH), res.getStringArray(R.array.month)[date.get(Calendar.MONTH)], date.get(Calendar.YEAR)), null);
				}else if(!TrialManager.getInstance().isTrialValid(false)){	
					ProductNavigator.handleInvalidTrial(this);
				}

			}else if(MainNavDrawerActivity.class.isAssignableFrom(getClass())){
				DrawerController drawer = ((MainNavDrawerActivity)this).getDrawer();
				if(drawer != null){
					drawer.refresh();
				}
			}
		}
	}

	@Override
	public final boolean isTrialRequired() {return false;}

	@Override
	public final boolean onDictionaryStateRequested() {
		if(currentInstance == this){
			if(!getLaunchMode().isDefault()){
				SharedPreferences preferences = PrefsHelper.getPreferences(LaunchApplication.getInstance(), PrefsHelper.Drawer);
				if(DrawerItemType.MY_DICTIONARIES_MANAGE.key.equals(preferences.getString("lw", null))){
					ProductNavigator.navigate(null, this, DrawerItemType.MY_DICTIONARIES_MANAGE, null);
				}else{
					ProductNavigator.navigate(null, this, DrawerItemType.FIND_DICTIONARY_STATE, DictionaryState.ALL);
				}

			}else if(BrandSpecs.forCurrentBrand().isPurchaseAvailable() && LaunchApplication.getCurrentProduct() != null && !LaunchApplication.isRegistered() && !LaunchApplication.getCurrentProduct().isPurchased()){
				dialog = new SingleDictionaryDialog(this, LaunchApplication.getCurrentProduct()).withCallback(new DictionaryMissingCallback(this));
				dialog.show();	

			}else{
				showDictionaryState();
			}
		}
		return true;
	}

	protected void onDictionaryMissing(){
		showDictionaryState();
	}

	@Override
	public final void showIvsAccountInaccessible() {
		if(!isFinishing() && currentInstance == this){
			@SuppressWarnings("deprecation")
			Spanned message = Html.fromHtml(
					getString(R.string.ivs_account_inaccessible)
					.replace("%ivs_my%", BrandSpecs.forCurrentBrand().getIvsLabel(this))
					.replace("%email%", "<a href=\"mailto:%email%?subject=%subject%\">%email%</a>"	
							.replace("%email%", BrandSpecs.forCurrentBrand().getSupportEmail())).replace("%subject%",  
									Uri.encode(getString(R.string.ivs_account_inaccessible_email_subject)
											.replace("%ivs_my%", BrandSpecs.forCurrentBrand().getIvsLabel(this)))));			
			dialog = new HtmlMessageDialog(this, message).withMovementMethod(new LinkMovementMethod()).withCallback(new IvsCallback(this));
			dialog.show();
		}
	}

	protected void onFallbackRequested(){
		showDictionaryState();
	}

	@Override
	public final void showTrialExpired() {
		if(TrialManager.getInstance().isTrialExpired()){
			DialogHelper.showMessageWithDefaultButton(this, false, getString(R.string.trial_sad_message_title),
					getString(R.string.trial_sad_message_body ),
					new TrialSadCallback(this));
		}	
	}

	/** True between creation or post-resume and state saving or stop. */
	public final boolean isStateActive() {return resumed;}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		activityResults.put(requestCode, data);
	}

	@Override
	public void onBackPressed() {
		// Non-root tasks and NO_WARNING close at once. Otherwise the first press only shows the
		// warning and the next one exits. WARN_ONCE saves "exit_wrn_shown", so the warning is
		// shown once across launches; WARN_TIMED rearms it after 5000 ms, so a second press within
		// five seconds exits.
		int exitMode = BrandSpecs.forCurrentBrand().getExitMode();
		SharedPreferences preferences = FeatureFlags.getPreferences();

		if(exitMode == ExitMode.WARN_ONCE)
			exitWarningShown = preferences.getBoolean("exit_wrn_shown", false);

		if(!isTaskRoot() || exitMode == ExitMode.NO_WARNING){
			super.onBackPressed();
		}else if(!exitWarningShown ){								
			LeaveWarningDialog.show(this, getString(R.string.leave_warning));
			exitWarningShown = true;
			if(exitMode == ExitMode.WARN_ONCE){
				preferences.edit().putBoolean("exit_wrn_shown", true).apply();	
			}

			if(exitMode == ExitMode.WARN_TIMED){
				new Handler().postDelayed(new Runnable() {

					@Override
					public void run() {
						exitWarningShown = false;
					}
				}, 5000l);
			}

		}else{
			super.onBackPressed();
		}
	}

	@Override
	public void onConfigurationChanged(Configuration config){
		super.onConfigurationChanged(config);
		// Listeners are notified before the action bar is branded again.
		for(ActivityListener listener : listeners) 
			listener.onConfigChanged();
		applyActionBarBranding();
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		this.resumed = true;
		currentInstance = this;

		if(LaunchApplication.getCurrentProduct() != null && !LaunchApplication.isFullVersion()){
			ProductInfo activeDictionary = LaunchApplication.getCurrentProduct();
			ProductData product = new ProductData(activeDictionary);
			LaunchApplication.getInstance().getAnalytics().trackScreenWithProduct(getActivityName(), product, LaunchApplication.isPromo() ? CommerceAction.PROMO : CommerceAction.DEMO);
		}else{
			LaunchApplication.getInstance().getAnalytics().trackScreen(getActivityName());
		}
		setPauseCallback(new PauseCallback(this));

		activities.add(new WeakReference<Activity>(this));
		applyActionBarBranding();

		AppStartup.onActivityCreated(this);
		// Handled last, after branding and the startup hook have run.
		handleActivityResults();
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
		if(this == currentInstance)
			ActionBarActivity.currentInstance = null;
		DictionaryEvents.getInstance().removeObserver(this);
		TrialManager.getInstance().unregisterListener(this);
	}

	@Override
	protected void onPause() {
		super.onPause();
		if(pauseCallback != null && pauseCallback.get() != null){
			pauseCallback.get().run();
		}	
	}

	@Override
	protected void onPostResume() {
		super.onPostResume();
		this.resumed = true;
		handleActivityResults();
	}

	@Override
	protected void onResume() {
		// Checks are posted to the handler so they run after onResume returns; ResumeRunnable is
		// posted only for container or product launches, StateCheckRunnable always.
		super.onResume();
		currentInstance = this;

		if(getLaunchMode().isAnyOf(LaunchMode.CONTAINER, LaunchMode.PRODUCT)){
			new Handler().post(new ResumeRunnable(this));
		}

		new Handler().post(new StateCheckRunnable(this));
		applyActionBarBranding();
	}

	@Override
	protected void onSaveInstanceState(Bundle outState) {
		// Cleared before super saves state, so isStateActive reports false from this point on.
		this.resumed = false;
		super.onSaveInstanceState(outState);
	}

	@Override
	protected void onStart() {
		super.onStart();
		currentInstance = this;
		DictionaryEvents.getInstance().addObserver(this);
		if(getLaunchMode().isAnyOf(LaunchMode.CONTAINER, LaunchMode.PRODUCT)){
			DictionaryEvents.requestUpdate(getApplicationContext(), !started);
			// Captured before started becomes true at the end of this method.
			final boolean mForce = !started;

			new Handler().post(new StartupCheckRunnable(this, mForce));	
		}

		if (AppSettings.getInstance().isSoundOfferEnabled() && !PrefsHelper.getPreferences(this, PrefsHelper.Bases).contains("sound_offered")) {
			// The flag is committed before the dialog is built, so the offer check runs once per
			// preference store even when the first dictionary has no sound package and no dialog
			// appears.
			PrefsHelper.getPreferences(this, PrefsHelper.Bases).edit().putBoolean("sound_offered", true).commit();
			if(AppSettings.getInstance().getDictionaries().get(0).hasSoundPackage()){
				ButtonDialog.create(this, new DialogOptions().setTitle(null).setMessage(getResources().getString(R.string.offer_download)).
						setButtons(EnumSet.of(DialogButton.NEGATIVE.withText(getResources().getString(R.string.no_offer)) ,DialogButton.POSITIVE.withText(getResources().getString(R.string.yes_offer))), new OfferCallback(this))).show();

			}
		}

		if(AppSettings.getInstance().isSoundOfferEnabled() && !OfferStorage.isOffered()){
			OfferStorage.offer(this);
		}

		TrialManager.getInstance().registerListener(this);
		// Set last, so every check above saw the value from before this start.
		started = true;	
	} 

	@Override
	protected void onStop() {
		super.onStop();
		// Clears resumed; only onCreate and onPostResume set it again.
		this.resumed = false;
	}

}
