/*
 * Stand-in for the Google Play Store's in-app billing service (the store app the real build
 * talks to). No payment can be made here: a purchase request is answered "not paid", and the
 * owned-items list is empty, unless a test itself records a purchase (recordPurchase) or approves
 * the next purchase of an item (approveNextPurchase).
 */
package com.android.vending.billing;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public final class BillingService {
    /** Response codes as the store gives them. */
    public static final int RESULT_OK = 0;
    public static final int RESULT_USER_CANCELED = 1;

    private static final Map<String, String> owned = new LinkedHashMap<String, String>();
    private static String approved;

    private BillingService() {
    }

    /** Asks the store to sell the item; nobody pays here, so the answer is "canceled" unless a test approved it. */
    public static synchronized int requestPurchase(String packageName, String sku) {
        if (sku.equals(approved)) {
            owned.put(sku, "order-" + (owned.size() + 1));
            approved = null;
        }
        return owned.containsKey(sku) ? RESULT_OK : RESULT_USER_CANCELED;
    }

    /** The order id of an owned item, or null. */
    public static synchronized String getOrderId(String packageName, String sku) {
        return owned.get(sku);
    }

    /** The owned items, in purchase order. */
    public static synchronized List<String> getOwnedItems(String packageName) {
        return new ArrayList<String>(owned.keySet());
    }

    /** For tests only: records that the item was bought, with the order id. */
    public static synchronized void recordPurchase(String sku, String orderId) {
        owned.put(sku, orderId);
    }

    /** For tests only: forgets all purchases. */
    public static synchronized void clear() {
        owned.clear();
    }

    /** For tests only: the next purchase request of the item is paid. */
    public static synchronized void approveNextPurchase(String sku) {
        approved = sku;
    }
}
