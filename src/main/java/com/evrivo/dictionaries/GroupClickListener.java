package com.evrivo.dictionaries;

import android.view.View;
import android.widget.ExpandableListView;

final class GroupClickListener
  implements ExpandableListView.OnGroupClickListener
{
  final DrawerController controller;

  GroupClickListener(DrawerController paramDrawerController)
  {
    this.controller = paramDrawerController;
  }

  /**
   * The item's action always runs. A group without children also closes the drawer and returns
   * true, so the list does not try to expand it.
   */
  @Override
  public final boolean onGroupClick(ExpandableListView paramExpandableListView, View paramView, int paramInt, long paramLong)
  {
    DrawerItem localDrawerItem = this.controller.adapter.getItem(paramInt);
    localDrawerItem.type.onItemClick(this.controller, localDrawerItem);
    boolean bool = false;
    if (localDrawerItem.children.isEmpty())
    {
      this.controller.closeDrawer();
      bool = true;
    }
    return bool;
  }
}
