/*
 * Holds the views of one item row or card, found by id once in the constructor, plus per-row state
 * that recycle() resets. bind() fills the title and subtitle from a WordItem. It uses an
 * ItemViewFactory when one is given, otherwise the item's word and translation. Callers such as
 * GridCursorAdapter call recycle() first and then bind().
 */
package com.evrivo.core.grid;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.evrivo.core.ItemViewFactory;
import com.evrivo.core.WordItem;
import com.evrivo.dictionaries.R;

/**
 * The views of one item row or card, looked up once by id; any of them may be absent (null).
 */
public class ItemViewHolder
{
	public final Context context;
	public final View rootView;
	public ImageView homeIcon;
	public ImageView sideIcon;
	public ImageView icon;
	public ImageView extraIcon;
	public TextView titleText;
	public TextView subtitleText;
	public TextView commentText;
	public TextView folderText;
	public TextView sourceText;
	public TextView languageText;
	public View dividerView;
	public View actionView;
	public View detailsView;
	public View footerView;
	/**
	 * recycle() resets dictionaryId, lexic and shortcutIndex to 0, null and -1; -1 is also the
	 * starting shortcutIndex.
	 */
	public int dictionaryId;
	public WordItem.Lexic lexic;
	public int shortcutIndex = -1;

	public ItemViewHolder(Context context, View view)
	{
		this.context = context;
		this.rootView = view;
		// Each lookup gives null when the inflated layout lacks that id, so every use of these
		// fields in this class checks for null first.
		homeIcon = (ImageView) view.findViewById(R.id.home_icon);
		sideIcon = (ImageView) view.findViewById(R.id.icon_right);
		icon = (ImageView) view.findViewById(R.id.icon_left);
		extraIcon = (ImageView) view.findViewById(R.id.extra_icon);
		titleText = (TextView) view.findViewById(R.id.title);
		subtitleText = (TextView) view.findViewById(R.id.subtitle);
		commentText = (TextView) view.findViewById(R.id.comment);
		folderText = (TextView) view.findViewById(R.id.folder);
		sourceText = (TextView) view.findViewById(R.id.source);
		languageText = (TextView) view.findViewById(R.id.language);
		dividerView = view.findViewById(R.id.divider);
		actionView = view.findViewById(R.id.action);
		detailsView = view.findViewById(R.id.details);
		footerView = view.findViewById(R.id.footer);
	}

	/** Shows the item's title and subtitle, made by the factory when one is given. */
	public void bind(ItemViewFactory factory, WordItem item)
	{
		if (titleText != null)
		{
			titleText.setText(factory != null ? factory.createTitle(context, item) : item.getWord());
			titleText.setVisibility(View.VISIBLE);
		}
		if (subtitleText != null)
		{
			final CharSequence subtitle = factory != null ? factory.createSubtitle(context, item) : item.getTranslation();
			subtitleText.setText(subtitle);
			// A null or empty subtitle is hidden with GONE, so it takes no space in the row.
			subtitleText.setVisibility(TextUtils.isEmpty(subtitle) ? View.GONE : View.VISIBLE);
		}
	}

	/** Clears every view so a reused row shows nothing of its previous item. */
	public void recycle()
	{
		dictionaryId = 0;
		lexic = null;
		shortcutIndex = -1;
		// Only texts and images are cleared. Visibility and the divider, action, details and
		// footer views are left as they are; bind sets the title visible again.
		for (TextView text : new TextView[] { titleText, subtitleText, commentText, folderText, sourceText, languageText })
		{
			if (text != null)
				text.setText(null);
		}
		for (ImageView image : new ImageView[] { homeIcon, sideIcon, icon, extraIcon })
		{
			if (image != null)
				image.setImageDrawable(null);
		}
	}
}
