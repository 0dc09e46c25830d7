/*
 * Records a group as expanded whenever the list expands it, reading the item from whichever
 * adapter the list currently holds.
 */
package com.evrivo.dictionaries;

import android.widget.ExpandableListView;

final class GroupExpandListener
  implements ExpandableListView.OnGroupExpandListener
{
  final DrawerController controller;

  GroupExpandListener(DrawerController controller)
  {
    this.controller = controller;
  }

  @Override
  public final void onGroupExpand(int groupPosition)
  {
    DrawerHelper.saveExpanded(true, ((DrawerAdapter)controller.drawerList.getExpandableListAdapter()).getItem(groupPosition));
  }
}
