package com.evrivo.branding.dialog;

import com.evrivo.dictionaries.data.Dictionary2;

/**
 * A list entry that is either a header (title only) or a language (info set).
 */
final class LangItem
    implements Comparable
{
    final LangsPictureDictionaryDialog dialog;
    public Dictionary2 info;
    public String title;

    private LangItem(LangsPictureDictionaryDialog langspicturedictionarydialog)
    {
        dialog = langspicturedictionarydialog;
    }

    /**
     * The byte argument is ignored.
     */
    LangItem(LangsPictureDictionaryDialog langspicturedictionarydialog, byte byte0)
    {
        this(langspicturedictionarydialog);
    }

    /**
     * Orders by dictionary sort order. Both items must carry info, so header items cannot be
     * compared.
     */
    public final int compareTo(Object obj)
    {
        LangItem langitem = (LangItem)obj;
        return info.getSortOrder() - langitem.info.getSortOrder();
    }
}
