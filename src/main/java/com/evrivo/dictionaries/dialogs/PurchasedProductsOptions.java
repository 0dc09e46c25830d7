package com.evrivo.dictionaries.dialogs;

import com.evrivo.dictionaries.data.ProductInfo;

import java.util.ArrayList;

/**
 * Options of the purchased-products dialog: either the bought dictionaries, or (more
 * instruction) the steps to restore purchases.
 */
public class PurchasedProductsOptions extends DialogBuilder {
    boolean moreInstruction;
    ArrayList<String> instructions = new ArrayList<String>();
    ProductInfo[] dictionaries = new ProductInfo[0];
    String firstButtonText;
    String secondButtonText;

    public PurchasedProductsOptions setMoreInstruction(boolean moreInstruction) {
        this.moreInstruction = moreInstruction;
        return this;
    }

    public PurchasedProductsOptions setInstructions(ArrayList<String> instructions) {
        this.instructions = instructions;
        return this;
    }

    public PurchasedProductsOptions setDictionaries(ProductInfo[] dictionaries) {
        this.dictionaries = dictionaries;
        return this;
    }

    public PurchasedProductsOptions setFirstButtonText(String text) {
        this.firstButtonText = text;
        return this;
    }

    public PurchasedProductsOptions setSecondButtonText(String text) {
        this.secondButtonText = text;
        return this;
    }

    /**
     * The first text labels the positive button, the second (when given) the negative one; back
     * closes the dialog.
     */
    public DialogBuilder applyDefaults() {
        if (secondButtonText != null)
            setButtons(DialogStyle.positive(firstButtonText), DialogStyle.negative(secondButtonText));
        else
            setButtons(DialogStyle.positive(firstButtonText));
        return setCancelable();
    }
}
