package com.evrivo.core.grid;

import android.graphics.Typeface;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.text.style.StyleSpan;

import com.evrivo.core.Dictionary;
import com.evrivo.core.WordItem;
import com.evrivo.translation.SldStyleInfo;
import com.torvibex.dictionary.LaunchApplication;

import java.util.List;

/**
 * Turns an item's stylized variant into styled text, each part in its article style (bold,
 * italic, colour) from the open dictionary's style table.
 */
public final class WordItemFormatter
{
	private final List<SldStyleInfo> styles;

	public WordItemFormatter()
	{
		final Dictionary dictionary = LaunchApplication.getInstance().getSession().getDictionary();
		styles = dictionary != null ? dictionary.styleInfoList() : null;
	}

	/** The stylized parts of that variant type; empty when the item has none. */
	public SpannableStringBuilder format(WordItem item, int variantType)
	{
		final SpannableStringBuilder result = new SpannableStringBuilder();
		for (int i = 0; i < item.getPartCount(variantType); i++)
		{
			final int style = item.getPartStyle(variantType, i);
			final String text = item.getPartText(variantType, i);
			if (styles != null && style >= 0 && style < styles.size())
				result.append(formatWithStyle(styles.get(style), text));
			else
				result.append(text);
		}
		return result;
	}

	public SpannableStringBuilder formatWithStyle(SldStyleInfo style, String text)
	{
		final SpannableStringBuilder result = new SpannableStringBuilder(text != null ? text : "");
		final int typeface = (style.isBold() ? Typeface.BOLD : 0) | (style.isItalic() ? Typeface.ITALIC : 0);
		if (typeface != 0)
			result.setSpan(new StyleSpan(typeface), 0, result.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
		result.setSpan(new ForegroundColorSpan(style.getColor()), 0, result.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
		return result;
	}
}
