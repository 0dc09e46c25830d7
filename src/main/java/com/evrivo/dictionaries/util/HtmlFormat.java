package com.evrivo.dictionaries.util;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.text.Html;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.style.ImageSpan;
import android.util.Pair;

/**
 * Formats text for views: HTML, and placeholders replaced by drawables.
 */
public final class HtmlFormat {
    private HtmlFormat() {
    }

    /** The HTML as styled text; with keepNewLines, plain line breaks become breaks too. */
    @SuppressWarnings("deprecation")
    public static CharSequence fromHtml(String html, boolean keepNewLines) {
        if (html == null) return "";
        return Html.fromHtml(keepNewLines ? html.replace("\n", "<br>") : html);
    }

    /**
     * The text with each placeholder (first) replaced by its drawable (second), sized to the
     * drawable's own bounds.
     */
    @SafeVarargs
    public static SpannableStringBuilder withIcons(Context context, String text, Pair<String, Integer>... icons) {
        SpannableStringBuilder sb = new SpannableStringBuilder(text);
        for (Pair<String, Integer> icon : icons) {
            int at;
            while ((at = sb.toString().indexOf(icon.first)) >= 0) {
                Drawable d = context.getResources().getDrawable(icon.second);
                int w = Math.max(d.getIntrinsicWidth(), 1), h = Math.max(d.getIntrinsicHeight(), 1);
                d.setBounds(0, 0, w, h);
                sb.replace(at, at + icon.first.length(), " ");
                sb.setSpan(new ImageSpan(d), at, at + 1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            }
        }
        return sb;
    }
}
