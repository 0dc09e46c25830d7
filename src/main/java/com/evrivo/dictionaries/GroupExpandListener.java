package com.evrivo.dictionaries;

import android.widget.ExpandableListView;

final class GroupExpandListener
  implements ExpandableListView.OnGroupExpandListener
{
  final DrawerController controller;

  GroupExpandListener(DrawerController paramDrawerController)
  {
    this.controller = paramDrawerController;
  }

  /**
   * Reports the expanded group item, read from the adapter the list currently shows.
   */
  @Override
  public final void onGroupExpand(int paramInt)
  {
    DrawerHelper.saveExpanded(true, ((DrawerAdapter)controller.drawerList.getExpandableListAdapter()).getItem(paramInt));
  }
}
