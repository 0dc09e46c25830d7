/*
 * Fills a promotional row shown among demo search results with the current product's icon and
 * title and a fixed buy-more message, and opens the purchase screen when clicked.
 */
package com.evrivo.core.grid;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import com.torvibex.dictionary.LaunchApplication;
import com.evrivo.dictionaries.ProductNavigator;
import com.evrivo.dictionaries.R;
import com.evrivo.dictionaries.util.ViewUtils;
import com.evrivo.dictionaries.util.FontLoader;

final class DemoBuyHolder implements View.OnClickListener {
	
	final DemoResultAdapter owner;
	final Button button;
	final View view;
	
	DemoBuyHolder(DemoResultAdapter o, Button b, View v) {
		
		owner = o;
		button = b;
		view = v;
		// Storing the holder as the button's tag lets code that has only the button reach this
		// holder, and with it the adapter and the row view.
		button.setTag(this);

		((ImageView) v.findViewById(R.id.icon)).setImageResource(LaunchApplication.getIconProvider().getIcon(o.activity.getResources(), o.activity.getPackageName()));
		((TextView) v.findViewById(R.id.name)).setText(LaunchApplication.getCurrentProduct().getTitle("<br/>", true));
		ViewUtils.setTypeface((TextView) view.findViewById(R.id.message), FontLoader.getTypeface(owner.activity));
		((TextView) view.findViewById(R.id.message)).setText(R.string.demo_fts_buy_more_results);
	}

	@Override public final void onClick(View v) {
		ProductNavigator.showPurchaseScreen(owner.activity);
	}
}
