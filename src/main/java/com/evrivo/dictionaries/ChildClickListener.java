/*
 * Handles taps on child rows: it looks up the tapped item in the controller's current adapter,
 * lets the item's type act on it, redraws the rows and closes the drawer.
 */
package com.evrivo.dictionaries;

import android.view.View;
import android.widget.ExpandableListView;

final class ChildClickListener
  implements ExpandableListView.OnChildClickListener
{
  final DrawerController controller;

  ChildClickListener(DrawerController controller)
  {
    this.controller = controller;
  }

  @Override
  public final boolean onChildClick(ExpandableListView parent, View v, int groupPosition, int childPosition, long id)
  {
    DrawerItem item = this.controller.adapter.getChildItem(groupPosition, childPosition);
    item.type.onItemClick(this.controller, item);
    this.controller.notifyDataChanged();
    this.controller.closeDrawer();
    // True tells the list that the click was consumed.
    return true;
  }
}
