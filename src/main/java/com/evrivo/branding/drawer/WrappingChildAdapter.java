/*
 * A DrawerAdapter used by LanguageDrawer that lets child row titles span several lines. It keeps
 * the base adapter's views and only changes their title view.
 */
package com.evrivo.branding.drawer;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.evrivo.dictionaries.DrawerController;
import com.evrivo.dictionaries.DrawerAdapter;
import com.evrivo.dictionaries.DrawerItem;
import com.evrivo.dictionaries.R;

import java.util.ArrayList;

final class WrappingChildAdapter extends DrawerAdapter {
  final LanguageDrawer drawer;

  WrappingChildAdapter(final LanguageDrawer drawer, DrawerController controller,
                       ArrayList<DrawerItem> items) {
    super(controller, items);
    this.drawer = drawer;
  }

  @Override
  public final View getChildView(int groupPosition, int childPosition, boolean isLastChild,
                                 View convertView, ViewGroup parent) {
    View view = super.getChildView(groupPosition, childPosition, isLastChild,
                                                     convertView, parent);
    // A missing title view or one that is not a TextView leaves the row unchanged. Recycled rows
    // get multi-line titles again each time, because this runs on every call.
    View title = view.findViewById(R.id.drawer_child_item_title);
    if (title instanceof TextView) {
      ((TextView) title).setSingleLine(false);
    }
    return view;
  }
}
