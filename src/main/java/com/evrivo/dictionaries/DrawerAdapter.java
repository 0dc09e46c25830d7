/*
 * Feeds the drawer's two-level list. Each top-level DrawerItem is a group, and that item's
 * children list gives the group's rows. Row views come from the item's type, which also supplies
 * the content descriptions. Icon, title, brand font, height and a background are then applied, and
 * the background marks the controller's selected item. The selection is read from the owning
 * DrawerController on every redraw, so a change only shows after the controller invalidates the
 * adapter. Static helpers let the controller find, expand and select items by type.
 */
package com.evrivo.dictionaries;

import android.content.res.Resources;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseExpandableListAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.Iterator;

public class DrawerAdapter extends BaseExpandableListAdapter
{
  /**
   * Controller that created this adapter; its activity, list view and selected item are read while
   * rows are built.
   */
  DrawerController owner;
  /**
   * Top-level items in display order; an index into this list is the group position that the list
   * view passes in.
   */
  ArrayList<DrawerItem> items;
  private LayoutInflater inflater;
  private Resources resources;

  public DrawerAdapter(DrawerController paramDrawerController, ArrayList<DrawerItem> paramArrayList)
  {
    this.owner = paramDrawerController;
    this.resources = paramDrawerController.activity.getResources();
    this.items = paramArrayList;
    this.inflater = LayoutInflater.from(this.owner.activity);
  }

  /**
   * Scans only the top-level items and returns the first group whose type matches, or -1 when none
   * does, so child types are never found here.
   */
  private int indexOfType(DrawerItemType paramDrawerItemType)
  {
    int i = this.items.size();
    for (int j = 0; j < i; j++)
    {
      DrawerItem localDrawerItem = this.items.get(j);
      if (localDrawerItem.type == paramDrawerItemType) return j;
    }
    return -1;
  }

  // expands the group holding the item and selects the item in the list
  static void expandAndSelect(DrawerAdapter paramDrawerAdapter, DrawerItem paramDrawerItem)
  {
    // A child is located through its parent's type and a top-level item through its own; for
    // example, a child under the third group gives i = 2.
    int i = paramDrawerAdapter.indexOfType(paramDrawerItem.parent == null ? paramDrawerItem.type : paramDrawerItem.parent.type);
    paramDrawerAdapter.owner.drawerList.expandGroup(i);
    // For a child, its position among its parent's children is the child index; indexOf uses
    // equals, which DrawerItem does not override, so the same instance must be passed.
    if (paramDrawerItem.parent != null)
      paramDrawerAdapter.owner.drawerList.setSelectedChild(i, paramDrawerItem.parent.children.indexOf(paramDrawerItem), true);
    else
      paramDrawerAdapter.owner.drawerList.setSelectedGroup(i);
  }

  // first child item of the given type, or null
  static DrawerItem findChildOfType(DrawerAdapter paramDrawerAdapter, DrawerItemType paramDrawerItemType)
  {
    // Goes group by group in display order, so if two children match, the one under the earlier
    // group wins; top-level items themselves are not tested.
    int i = paramDrawerAdapter.items.size();
    for (int j = 0; j < i; j++)
    {
      DrawerItem localDrawerItem = paramDrawerAdapter.items.get(j);
      int k = localDrawerItem.children.size();
      for (int m = 0; m < k; m++)
      {
        if (localDrawerItem.children.get(m).type == paramDrawerItemType) return localDrawerItem.children.get(m);
      }
    }
    return null;
  }

  public final DrawerItem getItem(int paramInt)
  {
    return this.items.get(paramInt);
  }

  /**
   * Throws IndexOutOfBoundsException when either position is out of range, as ArrayList.get does.
   */
  public final DrawerItem getChildItem(int paramInt1, int paramInt2)
  {
    return getItem(paramInt1).children.get(paramInt2);
  }

  /**
   * True when any top-level item or any direct child has one of the given types; deeper levels are
   * not searched.
   */
  public final boolean containsType(DrawerItemType... paramArrayOfDrawerItemType)
  {
    Iterator<DrawerItem> localIterator1 = this.items.iterator();
    while (localIterator1.hasNext())
    {
      DrawerItem localDrawerItem = localIterator1.next();
      if (DrawerItemType.isOneOf(localDrawerItem.type, paramArrayOfDrawerItemType)) return true;
      Iterator<DrawerItem> localIterator2 = localDrawerItem.children.iterator();
      while (localIterator2.hasNext())
      {
        if (DrawerItemType.isOneOf(localIterator2.next().type, paramArrayOfDrawerItemType)) return true;
      }
    }
    return false;
  }

  @Override
  public Object getChild(int paramInt1, int paramInt2)
  {
    return getChildItem(paramInt1, paramInt2);
  }

  @Override
  public long getChildId(int paramInt1, int paramInt2)
  {
    // The child position doubles as its id, so ids are unique only within one group.
    return paramInt2;
  }

  @Override
  public int getChildType(int paramInt1, int paramInt2)
  {
    // The view type comes from the item's type, so recycled child views are only handed to rows of
    // the same kind; getChildTypeCount must cover every value returned here.
    return DrawerItemType.getChildType(getChildItem(paramInt1, paramInt2).type);
  }

  @Override
  public int getChildTypeCount()
  {
    return DrawerItemType.getChildTypeCount();
  }

  @Override
  public View getChildView(int paramInt1, int paramInt2, boolean paramBoolean, View paramView, ViewGroup paramViewGroup)
  {
    DrawerItem localDrawerItem = getChildItem(paramInt1, paramInt2);
    // The type inflates or reuses paramView; the steps below then overwrite the parts that vary
    // per item.
    View localView = localDrawerItem.type.createChildView(this.inflater, paramView, paramViewGroup, localDrawerItem);
    localView.setContentDescription(localDrawerItem.type.getContentDescription(localDrawerItem.data));
    if (localDrawerItem.iconRes != null) ((ImageView)localView.findViewById(R.id.drawer_child_item_icon)).setImageResource(localDrawerItem.iconRes.intValue());
    TextView localTextView = (TextView)localView.findViewById(R.id.drawer_child_item_title);
    // A title containing a line break may wrap, while a null title or one without "\n" stays on
    // one line; for example, "A\nB" gives setSingleLine(false).
    localTextView.setSingleLine((localDrawerItem.title == null) || (!localDrawerItem.title.toString().contains("\n")));
    localTextView.setText(localDrawerItem.title);
    DrawerController.applyBranding(localView, localTextView, this.owner.activity);
    // Only the item that is the controller's selectedItem (the same instance) gets the selection
    // colour; every other child gets the normal child colour.
    int i = this.owner.selectedItem == localDrawerItem ? R.color.drawer_list_item_sel_bg : R.color.drawer_item_child_background;
    localView.setBackgroundDrawable(DrawerUtils.createStyledBackground(this.owner.activity, this.resources.getColor(i), RippleStyle.CHILD));
    return localView;
  }

  @Override
  public int getChildrenCount(int paramInt)
  {
    return getItem(paramInt).children.size();
  }

  @Override
  public Object getGroup(int paramInt)
  {
    return getItem(paramInt);
  }

  @Override
  public int getGroupCount()
  {
    return this.items.size();
  }

  @Override
  public long getGroupId(int paramInt)
  {
    // Group ids are their positions, and hasStableIds reports true, so the list treats the item at
    // a position as the same item across redraws.
    return paramInt;
  }

  @Override
  public int getGroupType(int paramInt)
  {
    return 0;
  }

  @Override
  public int getGroupTypeCount()
  {
    return 1;
  }

  @Override
  public View getGroupView(int paramInt, boolean paramBoolean, View paramView, ViewGroup paramViewGroup)
  {
    DrawerItem localDrawerItem = getItem(paramInt);
    // Group rows are also built by the type, but unlike child rows the item is not passed.
    View localView = localDrawerItem.type.createGroupView(this.inflater, paramView, paramViewGroup);
    localView.setContentDescription(localDrawerItem.type.getContentDescription(localDrawerItem.data));
    if (localDrawerItem.iconRes != null) ((ImageView)localView.findViewById(R.id.drawer_group_item_icon)).setImageResource(localDrawerItem.iconRes.intValue());
    TextView localTextView = (TextView)localView.findViewById(R.id.drawer_group_item_title);
    localTextView.setText(localDrawerItem.title);
    ImageView localImageView = (ImageView)localView.findViewById(R.id.arrow);
    if (localDrawerItem.children.isEmpty())
    {
      // The arrow is made invisible rather than gone, so its space is kept for groups without
      // children.
      localImageView.setVisibility(View.INVISIBLE);
    }
    else
    {
      // paramBoolean is the expanded state: an expanded group shows the collapse arrow and a
      // collapsed one shows the expand arrow, each with a matching spoken description.
      localImageView.setImageResource(paramBoolean ? R.drawable.drawer_navigation_collapse : R.drawable.drawer_navigation_expand);
      localImageView.setContentDescription(paramBoolean ? "collapse" : "expand");
      localImageView.setVisibility(View.VISIBLE);
    }
    DrawerController.applyBranding(localView, localTextView, this.owner.activity);
    // The selected group gets the selection colour and the others the list background; groups use
    // the plain background helper, without the child ripple style.
    int i = this.owner.selectedItem == localDrawerItem ? R.color.drawer_list_item_sel_bg : R.color.drawer_list_bg;
    localView.setBackgroundDrawable(DrawerUtils.createBackground(this.owner.activity, this.resources.getColor(i)));
    return localView;
  }

  @Override
  public boolean hasStableIds()
  {
    return true;
  }

  @Override
  public boolean isChildSelectable(int paramInt1, int paramInt2)
  {
    return true;
  }

  @Override
  public String toString()
  {
    // Builds a debug tree; for a group of type A with children B and C it yields the class name,
    // "\nitems:", "\n A", "\n |-- B", "\n |-- C".
    StringBuilder localStringBuilder1 = new StringBuilder(getClass().getCanonicalName()).append("\nitems:");
    int i = this.items.size();
    for (int j = 0; j < i; j++)
    {
      DrawerItem localDrawerItem = this.items.get(j);
      StringBuilder localStringBuilder2 = localStringBuilder1.append("\n ");
      Object localObject1 = localDrawerItem.type;
      localStringBuilder2.append(localObject1);
      int k = localDrawerItem.children.size();
      for (int m = 0; m < k; m++)
      {
        StringBuilder localStringBuilder3 = localStringBuilder1.append("\n |-- ");
        Object localObject2 = ((DrawerItem)localDrawerItem.children.get(m)).type;
        localStringBuilder3.append(localObject2);
      }
    }
    return localStringBuilder1.toString();
  }
}
