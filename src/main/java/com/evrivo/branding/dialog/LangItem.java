/*
 * One row of the language list, holding either a dictionary's product info or, for a section
 * header, only a title.
 */
package com.evrivo.branding.dialog;

import com.evrivo.dictionaries.data.ProductInfo;

final class LangItem
    implements Comparable<LangItem>
{
    final LangsPictureDictionaryDialog dialog;
    public ProductInfo info;
    public String title;

    LangItem(LangsPictureDictionaryDialog dialog)
    {
        this.dialog = dialog;
    }

    public final int compareTo(LangItem other)
    {
        // Orders by ascending sort order. Header rows have null info and would throw if compared.
        return info.getSortOrder() - other.info.getSortOrder();
    }
}
