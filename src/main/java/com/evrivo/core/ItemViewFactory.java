package com.evrivo.core;

import android.content.Context;

/** Makes the texts an item row shows; ItemViewHolder.bind uses it when one is given. */
public interface ItemViewFactory
{
	CharSequence createTitle(Context context, WordItem item);

	CharSequence createSubtitle(Context context, WordItem item);
}
