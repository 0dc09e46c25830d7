package com.evrivo.core.grid;

import android.view.Gravity;
import android.widget.FrameLayout;

/** The icon of a placeholder card: filling the card, centred. */
final class IconLayoutParams extends FrameLayout.LayoutParams
{
	IconLayoutParams()
	{
		super(MATCH_PARENT, MATCH_PARENT, Gravity.CENTER);
	}
}
