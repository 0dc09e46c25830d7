package com.evrivo.dictionaries.data;

/**
 * State of the products in the dictionary catalog, each a selection of the "find dictionary"
 * screen: all, those still to buy, those bought or activated. value is the number saved for a selection, key
 * names the label string "state_&lt;key&gt;".
 */
public enum DictionaryState {
    ALL(0, "all"),
    AVAILABLE(1, "available"),
    BUYED(2, "buyed");

    public final int value;
    public final String key;

    DictionaryState(int value, String key) {
        this.value = value;
        this.key = key;
    }

    /** Whether the product is in this state. */
    public boolean includes(ProductInfo product) {
        switch (this) {
            case AVAILABLE:
                return !product.isPurchased() && !product.isRegistered();
            case BUYED:
                return product.isPurchased() || product.isRegistered();
            default:
                return true;
        }
    }
}
