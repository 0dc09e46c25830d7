/*
 * Records a group as collapsed when the list collapses it, taking the item from the list's current
 * adapter so it follows adapter swaps.
 */
package com.evrivo.dictionaries;

import android.widget.ExpandableListView;

final class GroupCollapseListener
  implements ExpandableListView.OnGroupCollapseListener
{
  final DrawerController controller;

  GroupCollapseListener(DrawerController controller)
  {
    this.controller = controller;
  }

  @Override
  public final void onGroupCollapse(int groupPosition)
  {
    DrawerHelper.saveExpanded(false, ((DrawerAdapter)controller.drawerList.getExpandableListAdapter()).getItem(groupPosition));
  }
}
