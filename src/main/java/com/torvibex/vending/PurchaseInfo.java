package com.torvibex.vending;

import com.android.vending.billing.BillingService;
import com.torvibex.dictionary.LaunchApplication;

import java.util.ArrayList;
import java.util.List;

/**
 * A purchase as the store reports it: the product, the store's transaction (order) id and the
 * action code for analytics ("0" purchase, "1" remove, "2" refund).
 */
public final class PurchaseInfo {
    public static final String ACTION_PURCHASE = "0";

    public final String productId;
    public String transactionId;
    public String action;

    public PurchaseInfo(String productId, String transactionId, String action) {
        this.productId = productId;
        this.transactionId = transactionId;
        this.action = action;
    }

    private static String packageName() {
        return LaunchApplication.getInstance().getPackageName();
    }

    /** The store's purchase of the product, or null when it is not bought. */
    public static PurchaseInfo find(String productId) {
        String orderId = BillingService.getOrderId(packageName(), productId);
        return orderId == null ? null : new PurchaseInfo(productId, orderId, ACTION_PURCHASE);
    }

    /** Buys the product in the store; null when the store does not report it paid. */
    public static PurchaseInfo purchase(String productId) {
        if (BillingService.requestPurchase(packageName(), productId) != BillingService.RESULT_OK) return null;
        return find(productId);
    }

    /** All purchases the store knows of, for restoring them. */
    public static List<PurchaseInfo> restore() {
        List<PurchaseInfo> result = new ArrayList<PurchaseInfo>();
        for (String id : BillingService.getOwnedItems(packageName())) {
            PurchaseInfo p = find(id);
            if (p != null) result.add(p);
        }
        return result;
    }
}
