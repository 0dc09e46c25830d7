/*
 * Builds a dialog that lists several newly offered dictionaries, one bullet line each, with show
 * and later buttons. Both buttons go to the single listener passed to withCallback, which tells
 * them apart by its which argument.
 */
package com.evrivo.dictionaries.catalog;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.text.SpannableStringBuilder;

import com.evrivo.dictionaries.R;
import com.evrivo.dictionaries.data.ProductInfo;

import java.util.LinkedList;

/**
 * Offers several dictionaries: their names, one a line, with "show" and "later". The callback
 * hears which button (DialogInterface.BUTTON_POSITIVE / BUTTON_NEGATIVE) was pressed.
 */
public class MultiDictionaryDialog extends AlertDialog {
    public MultiDictionaryDialog(Activity activity, LinkedList<ProductInfo> dictionaries) {
        super(activity);
        setTitle(R.string.catalog_new_dictionaries);
        SpannableStringBuilder names = new SpannableStringBuilder();
        for (ProductInfo d : dictionaries) {
            // A newline goes only before the second and later names, so the text has no leading or
            // trailing blank line, e.g. two products A and B give "• A\n• B".
            if (names.length() > 0) names.append('\n');
            // With full set to false only the name is used, so the " " separator never appears.
            names.append("\u2022 ").append(d.getTitle(" ", false));
        }
        setMessage(names);
    }

    public MultiDictionaryDialog withCallback(DialogInterface.OnClickListener callback) {
        setButton(BUTTON_POSITIVE, getContext().getString(R.string.catalog_show), callback);
        setButton(BUTTON_NEGATIVE, getContext().getString(R.string.catalog_later), callback);
        return this;
    }
}
