/*
 * Handles taps on group rows: the item's type acts first. A group with no children then closes the
 * drawer and consumes the click, while a group with children returns false so the list expands or
 * collapses it.
 */
package com.evrivo.dictionaries;

import android.view.View;
import android.widget.ExpandableListView;

final class GroupClickListener
  implements ExpandableListView.OnGroupClickListener
{
  final DrawerController controller;

  GroupClickListener(DrawerController controller)
  {
    this.controller = controller;
  }

  @Override
  public final boolean onGroupClick(ExpandableListView parent, View v, int groupPosition, long id)
  {
    DrawerItem item = this.controller.adapter.getItem(groupPosition);
    item.type.onItemClick(this.controller, item);
    boolean handled = false;
    if (item.children.isEmpty())
    {
      this.controller.closeDrawer();
      handled = true;
    }
    return handled;
  }
}
