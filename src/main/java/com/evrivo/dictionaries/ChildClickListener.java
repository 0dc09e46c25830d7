package com.evrivo.dictionaries;

import android.view.View;
import android.widget.ExpandableListView;

final class ChildClickListener
  implements ExpandableListView.OnChildClickListener
{
  final DrawerController controller;

  ChildClickListener(DrawerController paramDrawerController)
  {
    this.controller = paramDrawerController;
  }

  /**
   * Invalidating the data redraws the selection backgrounds before the drawer closes. Returning
   * true marks the click as handled.
   */
  @Override
  public final boolean onChildClick(ExpandableListView paramExpandableListView, View paramView, int paramInt1, int paramInt2, long paramLong)
  {
    DrawerItem localDrawerItem = this.controller.adapter.getChildItem(paramInt1, paramInt2);
    localDrawerItem.type.onItemClick(this.controller, localDrawerItem);
    this.controller.notifyDataChanged();
    this.controller.closeDrawer();
    return true;
  }
}
