package com.evrivo.analytics;

import com.google.android.gms.analytics.ecommerce.ProductAction;

/**
 * Commerce steps reported to analytics: the GA product action type and checkout step of each.
 * toString() is the event action name.
 */
public enum CommerceAction {
    PROMO(ProductAction.ACTION_DETAIL, 0, "Promo"),
    DEMO(ProductAction.ACTION_DETAIL, 0, "Demo");

    public final String productActionType;
    public final int checkoutStep;
    private final String actionName;

    CommerceAction(String productActionType, int checkoutStep, String actionName) {
        this.productActionType = productActionType;
        this.checkoutStep = checkoutStep;
        this.actionName = actionName;
    }

    @Override
    public String toString() {
        return actionName;
    }
}
