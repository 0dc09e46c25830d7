/*
 * Lays lists out as an HTML table with the fc_gray divider color, uses the table layout and never
 * hides an item; other choices come from BrandSpecs.
 */
package com.evrivo.branding;

import android.content.res.Resources;

import com.evrivo.core.DictionarySession;
import com.evrivo.core.WordItem;
import com.evrivo.dictionaries.R;

public final class HtmlTableBranding extends BrandSpecs {

    @Override
    public final boolean isItemHidden(WordItem item, DictionarySession session) {
        return false;
    }

    @Override
    public final ListStyle getListStyle() {
        return ListStyle.AsHtmlTable;
    }

    public final int getDividerColor(final Resources resources) {
        return resources.getColor(R.color.fc_gray);
    }

    public final boolean usesTableLayout() {
        return true;
    }

}
