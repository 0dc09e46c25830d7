/*
 * Builds a dialog that offers one newly found dictionary, showing its name in bold above its
 * description as HTML, with show and later buttons. Both buttons report to a single listener that
 * reads the pressed button from which.
 */
package com.evrivo.dictionaries.catalog;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.text.Html;

import com.evrivo.dictionaries.R;
import com.evrivo.dictionaries.data.ProductInfo;

/**
 * Offers one dictionary: its name and description, "show" and "later". The callback hears which
 * button (DialogInterface.BUTTON_POSITIVE / BUTTON_NEGATIVE) was pressed.
 */
public class SingleDictionaryDialog extends AlertDialog {
    /**
     * Suppresses the warning for the deprecated one-argument Html.fromHtml.
     */
    @SuppressWarnings("deprecation")
    public SingleDictionaryDialog(Activity activity, ProductInfo dictionary) {
        super(activity);
        setTitle(R.string.catalog_new_dictionary);
        String description = dictionary.getDescription();
        // An empty description also drops the <br>, leaving only the bold name; name X with
        // description Y gives "<b>X</b><br>Y".
        setMessage(Html.fromHtml("<b>" + dictionary.getName() + "</b>" + (description.isEmpty() ? "" : "<br>" + description)));
    }

    public SingleDictionaryDialog withCallback(DialogInterface.OnClickListener callback) {
        setButton(BUTTON_POSITIVE, getContext().getString(R.string.catalog_show), callback);
        setButton(BUTTON_NEGATIVE, getContext().getString(R.string.catalog_later), callback);
        return this;
    }
}
