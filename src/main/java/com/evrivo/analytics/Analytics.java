package com.evrivo.analytics;

import android.app.Application;
import android.net.Uri;
import android.text.Html;
import android.text.TextUtils;

import com.google.android.gms.analytics.GoogleAnalytics;
import com.google.android.gms.analytics.HitBuilders;
import com.google.android.gms.analytics.Tracker;
import com.google.android.gms.analytics.ecommerce.Product;
import com.google.android.gms.analytics.ecommerce.ProductAction;
import com.torvibex.dictionary.LaunchApplication;
import com.torvibex.vending.PurchaseInfo;
import com.evrivo.config.FeatureFlags;
import com.evrivo.dictionaries.PriceCache;
import com.evrivo.dictionaries.PriceInfo;
import com.evrivo.dictionaries.data.ProductInfo;

/**
 * Set of methods to send analytics reports.
 */
public final class Analytics {
  private Tracker appTracker;
  private Tracker purchasesTracker;

  /**
   * Campaign url if the application was started via URL with such parameters.
   */
  private String campaignUrl;

  /**
   * Creates a new instance of Analytics.
   *
   * @param application Application instance to create trackers from.
   */
  public Analytics(Application application) {
    initTrackers(application);
  }

  /**
   * Returns null when the user is neither kind.
   */
  public static String getUserType(boolean isCodeUser, boolean isIvsUser) {
    if (isCodeUser && isIvsUser) return "IVS_AND_CODE_USER";
    else if (isCodeUser) return "CODE_USER";
    else if (isIvsUser) return "IVS_USER";
    else return null;
  }

  /**
   * May be called again through init(), which replaces both trackers.
   */
  private void initTrackers(Application application) {
    GoogleAnalytics analytics = GoogleAnalytics.getInstance(application);

    // The app tracker can be switched off by a flag; purchases are always tracked
    boolean isAppTrackerNeeded = FeatureFlags.isEnabled("ga_adjustment", true);
    if (isAppTrackerNeeded) {
      appTracker = TrackerType.APP.createTracker(application, analytics);
    } else {
      appTracker = null;
    }

    purchasesTracker = TrackerType.PURCHASES.createTracker(application, analytics);

    // Autoreporting screens
    if (appTracker != null) {
      analytics.enableAutoActivityReports(application);
    }
  }

  /**
   * Does nothing for a null tracker. The action must not be null, since a switch on a null String
   * throws NullPointerException.
   */
  private void sendPurchaseHit(Tracker tracker, ProductData productData, String action, String actionLabel) {
    if (tracker != null) {
      Product product = new Product().setId(productData.productId).setName(productData.productName).setCategory("IAP")
          .setBrand(productData.brand).setQuantity(1);

      // Prices of 0.1 or less are sent without a price.
      if (productData.price > 0.1d)
        product.setPrice(productData.price);

      HitBuilders.EventBuilder eventBuilder = new HitBuilders.EventBuilder().addProduct(product);
      if (!TextUtils.isEmpty(actionLabel))
        eventBuilder.setLabel(actionLabel);

      // Codes "0", "1" and "2" map to purchase, remove and refund. Any other code sends the hit
      // with no product action.
      String productActionType = null;
      switch (action) {
        case "0":
          productActionType = ProductAction.ACTION_PURCHASE;
          break;

        case "1":
          productActionType = ProductAction.ACTION_REMOVE;
          break;

        case "2":
          productActionType = ProductAction.ACTION_REFUND;
          break;
      }

      if (!TextUtils.isEmpty(productActionType)) {
        eventBuilder.setProductAction(new ProductAction(productActionType).setTransactionId(productData.transactionId));
      }

      if (!TextUtils.isEmpty(campaignUrl))
        eventBuilder.setCampaignParamsFromUrl(campaignUrl);

      // The currency set on the tracker stays on it for that tracker's later hits, not only this
      // one.
      if (!TextUtils.isEmpty(productData.currencyCode)) {
        tracker.set("&cu", productData.currencyCode);
      }

      tracker.send(eventBuilder.build());
    }
  }

  /**
   * Not synchronized itself. It is only called from the synchronized trackSerialCode and trackIvs.
   */
  private void sendCategoryEvent(ProductData productData, String category) {
    if (appTracker != null) {
      HitBuilders.EventBuilder builder = new HitBuilders.EventBuilder().addProduct(new Product()
          .setId(productData.productId)
          .setName(productData.productName)
          .setCategory(category)
          .setBrand(productData.brand)
          .setCouponCode(productData.couponCode)
          .setQuantity(1)
      );

      if (!TextUtils.isEmpty(campaignUrl)) {
        builder.setCampaignParamsFromUrl(campaignUrl);
      }

      appTracker.send(builder.build());
    }
  }

  /**
   * Sends the same hit to both trackers. If appTracker is null, only the purchases tracker
   * reports.
   */
  private synchronized void sendPurchaseToTrackers(ProductData productData, String action, String actionLabel) {
    sendPurchaseHit(appTracker, productData, action, actionLabel);
    sendPurchaseHit(purchasesTracker, productData, action, actionLabel);
  }

  /**
   * Whether any records of app launches were made until now.
   * @return {@code true} if at least one running was made before this method was called.
   */
  public static boolean hasAppLaunches() {
    int launches = TrackerType.APP.getLaunchCount(LaunchApplication.getInstance());
    return launches > 0;
  }

  // ----- Here go the types of reports that are sent to analytics ----------------

  /**
   * Sets the campaign url which corresponds to the source application entry point.
   *
   * @param url Entry point uri.
   */
  public synchronized void setCampaignUri(Uri url) {
    campaignUrl = url == null ? null : url.toString();
  }

  /**
   * Sends an "Migration" report.
   *
   * @param productData Information about the migrated product.
   */
  public synchronized void sendMigrationEvent(ProductData productData) {
    if (appTracker != null) {
      Product product = new Product().setId(productData.productId)
          .setName(productData.productName)
          .setCategory("Migration")
          .setBrand(productData.brand)
          .setQuantity(1);

      HitBuilders.EventBuilder builder = new HitBuilders.EventBuilder().addProduct(product);
      if (!TextUtils.isEmpty(campaignUrl)) {
        builder.setCampaignParamsFromUrl(campaignUrl);
      }

      appTracker.send(builder.build());
    }
  }

  /**
   * Sends a commerce event report with the default label.
   * @param productData product data
   * @param commerceAction commerce action info
   */
  public synchronized void trackCommerce(ProductData productData, CommerceAction commerceAction) {
    sendCommerceEvent(productData, commerceAction, null);
  }

   /**
   * Sends a commerce event report to the app tracker.
   *
   * @param productData   Information about the product.
   * @param commerceAction Action type and checkout step to send.
   * @param productLabel Label to use for reports. If none is specified it's assumed to be in the following format: "$productId, $productName"
   */
  public synchronized void sendCommerceEvent(ProductData productData, CommerceAction commerceAction, String productLabel) {
    if (appTracker != null) {
      // The default label strips HTML from the name. For example, id "x1" with name "A&amp;B"
      // gives "x1, A&B".
      HitBuilders.EventBuilder eb = new HitBuilders.EventBuilder()
          .setCategory("Commerce")
          .setAction(commerceAction.toString())
          .setLabel(productLabel == null ? String.format("%s, %s", productData.productId, Html.fromHtml(productData.productName).toString()) : productLabel)
          .setProductAction(new ProductAction(commerceAction.productActionType)
              .setCheckoutStep(commerceAction.checkoutStep))
          .addProduct(new Product()
              .setId(productData.productId)
              .setName(productData.productName)
              .setBrand(productData.brand)
              .setQuantity(1));

      if (!TextUtils.isEmpty(campaignUrl)) {
        eb.setCampaignParamsFromUrl(campaignUrl);
      }

      appTracker.send(eb.build());
    }

  }

  /**
   * Sends a purchase report to both trackers for specified dictionary, purchase and price data.
   * @param dictionary Dictionary object. Used for product ID and description.
   * @param purchase Info about the purchase completed.
   * @param priceLabel Label for the report.
   */
  public void trackPurchase(ProductInfo dictionary, PurchaseInfo purchase, String priceLabel) {
    // The reported price is the launch price with any dictionary discount already applied.
    ProductData data = new ProductData(dictionary);
    PriceInfo money = PriceCache.getPrice(dictionary);
    if (dictionary.hasDiscount()) {
      money = dictionary.getDiscount().applyDiscount(money);
    }

    data.price = money.info.amount;
    data.currencyCode = money.info.currency;
    data.transactionId = purchase.transactionId;

    // Not synchronized here. Serialisation happens inside sendPurchaseToTrackers.
    sendPurchaseToTrackers(data, purchase.action, priceLabel);
  }

  /**
   * Sends a screen view report for this application.
   * @param screenName The name of the screen being shown now.
   */
  public synchronized void trackScreen(String screenName) {
    if (appTracker != null) {
      // The screen name stays set on the tracker, so later hits from it carry this name too.
      appTracker.setScreenName(screenName);
      appTracker.send(new HitBuilders.ScreenViewBuilder().build());
    }

  }

  public synchronized void trackScreenWithProduct(String screenName, ProductData productData, CommerceAction action) {
    if (appTracker != null) {
      appTracker.setScreenName(screenName);
      HitBuilders.ScreenViewBuilder builder = new HitBuilders.ScreenViewBuilder()
          .setProductAction(new ProductAction(action.productActionType))
          .addProduct(new Product().setId(productData.productId)
              .setName(productData.productName)
              .setBrand(productData.brand)
              .setQuantity(1));

      if (!TextUtils.isEmpty(campaignUrl)) {
        builder.setCampaignParamsFromUrl(campaignUrl);
      }

      appTracker.send(builder.build());
    }

  }

  /**
   * Sends an action event report.
   * @param actionName The name of the action to report.
   */
  public synchronized void trackAction(String actionName, String actionLabel) {
    // Passes null for the campaign URL, so action events never carry the URL set by
    // setCampaignUri.
    sendActionEvent(actionName, actionLabel, null);
  }

  /**
   * The campaignUrl parameter shadows the field. Only the URL passed here is attached.
   */
  public synchronized void sendActionEvent(String actionName, String actionLabel, String campaignUrl) {
    if (appTracker != null) {
      HitBuilders.EventBuilder eb = new HitBuilders.EventBuilder()
          .setCategory("Action")
          .setAction(actionName);

      if (!TextUtils.isEmpty(actionLabel)) {
        eb.setLabel(actionLabel);
      }

      if (!TextUtils.isEmpty(campaignUrl)) {
        eb.setCampaignParamsFromUrl(campaignUrl);
      }

      appTracker.send(eb.build());
    }

  }

  // ----- End of report types ----------------------------------------------------
  public final synchronized void init() {
    initTrackers(LaunchApplication.getInstance());
  }

  public synchronized void trackSerialCode(ProductData productData) {
    sendCategoryEvent(productData, "Serial Code");
  }

  public synchronized void trackIvs(ProductData productData) {
    sendCategoryEvent(productData, "IVS");
  }
}
