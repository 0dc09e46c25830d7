package com.torvibex.dictionary;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.res.Resources;
import android.net.Uri;

import com.torvibex.security.trial.TrialManager;
import com.evrivo.analytics.Analytics;
import com.evrivo.branding.BrandSpecs;
import com.evrivo.core.Language;
import com.evrivo.core.LinkHandler;
import com.evrivo.core.DictionarySession;
import com.evrivo.dictionaries.data.AppSettings;
import com.evrivo.dictionaries.data.ProductInfo;
import com.evrivo.dictionaries.flashcard.data.Flashcards;

/**
 * The application: holds the current product and its look-up session, the analytics, and the
 * flags the screens ask about the licence state of the current product.
 */
public class LaunchApplication extends Application {
	/** Set to true on intents that come straight from the launcher. */
	public static final String EXTRA_FROM_LAUNCHER = "from_launcher";

	private static final String PREFS = "launch_application";
	private static final String KEY_CURRENT_PRODUCT = "current_product";

	private static LaunchApplication instance;

	private ProductInfo currentProduct;
	private boolean started;
	private IconProvider iconProvider;

	/** An action waiting for the app to have started; the screens' state check runs it once started. */
	public PendingStartAction pendingAction;

	private Analytics analytics;
	private DictionarySession session;
	private Flashcards flashcards;

	/** An action waiting for the app to have started. */
	public interface PendingStartAction {
		void execute();
	}

	/** Links go to the brand's handler; without one they carry the campaign for analytics. */
	private final LinkHandler campaignLinkHandler = new LinkHandler() {
		@Override
		public void handle(Uri uri) {
			if (uri != null) {
				analytics.setCampaignUri(uri);
			}
		}
	};

	@Override
	public void onCreate() {
		super.onCreate();
		instance = this;
		analytics = new Analytics(this);
	}

	public static LaunchApplication getInstance() {
		return instance;
	}

	public static Context getAppContext() {
		return instance.getApplicationContext();
	}

	public static Resources getRes() {
		return instance.getResources();
	}

	/** The product the app works on; after a restart the one last opened by ProductLoader. */
	public static ProductInfo getCurrentProduct() {
		if (instance == null) {
			return null;
		}
		if (instance.currentProduct == null) {
			String id = instance.getSharedPreferences(PREFS, MODE_PRIVATE).getString(KEY_CURRENT_PRODUCT, null);
			if (id != null) {
				instance.currentProduct = AppSettings.getInstance().findDictionary(id);
			}
		}
		return instance.currentProduct;
	}

	/**
	 * Makes product the current one and remembers it; with closeSession the open session is closed
	 * so the next openSession opens the product's data afresh. Called by ProductLoader.
	 */
	public static void switchProduct(ProductInfo product, boolean closeSession) {
		instance.currentProduct = product;
		instance.getSharedPreferences(PREFS, MODE_PRIVATE).edit()
				.putString(KEY_CURRENT_PRODUCT, product != null ? product.id : null).apply();
		if (closeSession && instance.session != null) {
			instance.session.close();
			instance.session = null;
		}
	}

	/** True once the first screen has been created (set through AppStartup). */
	public static boolean isStarted() {
		return instance != null && instance.started;
	}

	public static void setStarted() {
		instance.started = true;
	}

	/** The current product is activated with a serial number. */
	public static boolean isRegistered() {
		ProductInfo product = getCurrentProduct();
		return product != null && product.isRegistered();
	}

	/** The current product opens in full: bought or activated. */
	public static boolean isFullVersion() {
		ProductInfo product = getCurrentProduct();
		return product != null && (product.isPurchased() || product.isRegistered());
	}

	/** Not the full version, but a trial runs (days left or until its end date). */
	public static boolean isPromo() {
		return !isFullVersion() && (TrialManager.getInstance().hasDaysLeft() || TrialManager.getInstance().hasExpiryDate());
	}

	/** Not the full version and no running trial: the demo data only. */
	public static boolean isDemo() {
		return !isFullVersion() && !isPromo();
	}

	/** The current product is used under a trial rather than in full. */
	public static boolean isTrialBuild() {
		return !isFullVersion() && TrialManager.getInstance().hasTrial();
	}

	/** Dictionaries can be managed when the app offers more than one product. */
	public static boolean canManageDictionaries() {
		return !AppSettings.isSingleProduct() && AppSettings.hasProducts();
	}

	/**
	 * An upgrade of the current product is offered: a catalog product whose parent is the current
	 * product and which is not installed yet.
	 */
	public static boolean isOald8UpgradeAvailable() {
		ProductInfo product = getCurrentProduct();
		if (product == null) {
			return false;
		}
		for (ProductInfo candidate : AppSettings.getInstance().getProducts()) {
			if (!candidate.id.equals(product.id) && product.id.equals(candidate.parentId) && !candidate.isInstalled()) {
				return true;
			}
		}
		return false;
	}

	/** Code of the interface language. */
	public static String getCurrentLanguage() {
		return Language.getCurrent().code;
	}

	public static IconProvider getIconProvider() {
		if (instance.iconProvider == null) {
			instance.iconProvider = new IconProvider(instance);
		}
		return instance.iconProvider;
	}

	/** The flashcards of the app, created on first use. */
	public Flashcards getFlashcards() {
		if (flashcards == null) {
			flashcards = new Flashcards(this);
		}
		return flashcards;
	}

	public Analytics getAnalytics() {
		return analytics;
	}

	public LinkHandler getLinkHandler() {
		LinkHandler brandHandler = BrandSpecs.forCurrentBrand().getLinkHandler();
		return brandHandler != null ? brandHandler : campaignLinkHandler;
	}

	/**
	 * The look-up session of the current product (not opened here); a new one when the product
	 * changed, the old one being closed. Null without a current product.
	 */
	public DictionarySession getSession() {
		ProductInfo product = getCurrentProduct();
		if (session != null && (product == null || !product.equals(session.getProduct()))) {
			session.close();
			session = null;
		}
		if (session == null && product != null) {
			session = new DictionarySession(this, product);
		}
		return session;
	}

	/** The session of the current product, opened (or found failing to open). */
	public DictionarySession openSession(Activity activity) {
		DictionarySession session = getSession();
		if (session != null) {
			session.getState(true);
		}
		return session;
	}

	public boolean hasActiveDictionary() {
		return session != null && session.isOpened();
	}

	/** The full version of the current product is in use. */
	public boolean isPremium() {
		return isFullVersion();
	}

	/** Study tools (flashcards, games) are open to the full version and a running trial. */
	public boolean isStudyEnabled() {
		return isFullVersion() || isPromo();
	}
}
