/*
 * Builds the content of a container created by WordAdapter.createPlaceholder. It pads and colours
 * the container and puts a square card holding an ImageView inside it. It then wraps the container
 * in an ItemViewHolder and, when an item was given, binds it through the adapter.
 */
package com.evrivo.core.grid;

import android.content.Context;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.evrivo.core.WordItem;
import com.evrivo.dictionaries.R;
import com.evrivo.dictionaries.util.ImageUtils;
import com.evrivo.widget.FitWidthSquareCardViewLayout;

final class ItemPopulator implements Runnable {
	
	final WordAdapter adapter;
	final Context context;
	final ViewGroup group;
	final WordItem item;
	final int position;
	
	ItemPopulator(WordAdapter adapter, Context context, ViewGroup group, WordItem item, int position) {
		this.adapter = adapter;
		this.context = context;
		this.group = group;
		this.item = item;
		this.position = position;
	}

	@Override final public void run() {
		FitWidthSquareCardViewLayout layout = new FitWidthSquareCardViewLayout(context);
		ImageView iconView = new ImageView(context);

		ViewGroup.LayoutParams lParams = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
		IconLayoutParams iconParams = new IconLayoutParams();

		// The padding size comes from a dimension resource looked up by name and is applied
		// equally to all four sides.
		int pad = context.getResources().getDimensionPixelSize(ImageUtils.getDimenId("inside_category_pad"));
		group.setPadding(pad, pad, pad, pad);
		group.setBackgroundResource(R.color.empty_space_fill_color);
		
		group.setId(R.id.parent);
		iconView.setId(R.id.icon_left);
		
		layout.addView(iconView, iconParams);
		group.addView(layout, lParams);
		
		ItemViewHolder holder =  new ItemViewHolder(adapter.activity, group);
		// A null item leaves the empty padded card in place without binding anything.
		if (item != null) {
			adapter.bindItem(position, holder, item);
		}
	}
}
