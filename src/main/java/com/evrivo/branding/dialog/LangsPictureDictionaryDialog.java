/*
 * Builds a list view from the products in the app settings, grouped by registration state into two
 * adapter sections, and scrolls to the running product's language.
 */
package com.evrivo.branding.dialog;

import android.content.Context;
import android.widget.ListView;

import com.torvibex.dictionary.LaunchApplication;
import com.evrivo.core.Language;
import com.evrivo.dictionaries.R;
import com.evrivo.dictionaries.data.AppSettings;
import com.evrivo.dictionaries.data.ProductInfo;
import com.evrivo.dictionaries.dialogs.CommonDialogFragment;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Language chooser of the picture dictionary: the registered languages, then the others, each
 * section in sort order. A tap opens the catalog for that language (LangItemClickListener).
 */
public final class LangsPictureDictionaryDialog extends CommonDialogFragment {

    @Override
    protected final android.view.View createContentView(Context context) {
        final List<LangItem> registered = new ArrayList<LangItem>();
        final List<LangItem> others = new ArrayList<LangItem>();
        for (ProductInfo product : AppSettings.getInstance().getProducts()) {
            LangItem item = new LangItem(this);
            item.info = product;
            item.title = product.getTitle(" ", false).toString();
            (product.isRegistered() ? registered : others).add(item);
        }
        // Sorting uses LangItem's own natural order, so each section keeps whatever order that
        // class defines.
        Collections.sort(registered);
        Collections.sort(others);

        final LangsAdapter adapter = new LangsAdapter(this, context);
        // Sections are added in this order, so the registered languages take the first list
        // positions.
        adapter.addSection(context.getString(R.string.lang_dialog_section_registered), registered);
        adapter.addSection(context.getString(R.string.lang_dialog_section_available), others);

        final ListView list = new ListView(context);
        list.setAdapter(adapter);
        list.setOnItemClickListener(new LangItemClickListener(this, adapter));
        // The current product's language is scrolled into view.
        final ProductInfo current = LaunchApplication.getCurrentProduct();
        // With no current product, the list stays at its first row.
        if (current != null) {
            // The product's language code is mapped to a Language id for the search; a negative
            // position means no row holds that id, so the selection is left unchanged.
            int position = adapter.findPositionById(Language.fromCode(current.languageCode).id);
            if (position >= 0) {
                list.setSelection(position);
            }
        }
        return list;
    }
}
