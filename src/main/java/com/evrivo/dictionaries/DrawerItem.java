/*
 * A node of the drawer's two-level tree, holding a type, an optional icon, a title and a payload,
 * plus an ordered list of children that each link back through parent. Constructors given data ask
 * the type for the icon and title. The add and insert methods keep each child's parent pointing at
 * this node and return this for chaining.
 */
package com.evrivo.dictionaries;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;

public final class DrawerItem
{
  public final DrawerItemType type;
  public final int flags;
  public final CharSequence title;
  public final Integer iconRes;
  /**
   * Order here is display order; add children only through the methods below so that parent stays
   * in step.
   */
  ArrayList<DrawerItem> children;
  Object data;
  public DrawerItem parent;

  public DrawerItem(DrawerItemType type)
  {
    this(type, null);
  }

  public DrawerItem(DrawerItemType type, Object data)
  {
    this(type, type.getIcon(new Object[] { data }), type.getTitle(data), 0);
    this.data = data;
  }

  public DrawerItem(DrawerItemType type, Integer iconRes, CharSequence title)
  {
    // A null title falls back to the type's default title, and data stays null.
    this(type, iconRes, title == null ? type.getTitle(new Object[] { null }) : title, 0);
  }

  public DrawerItem(DrawerItemType type, Integer iconRes, CharSequence title, int flags)
  {
    this.type = type;
    this.iconRes = iconRes;
    this.title = title;
    this.children = new ArrayList<DrawerItem>();
    this.flags = flags;
  }

  public final DrawerItem insertChild(int index, DrawerItem child)
  {
    this.children.add(index, child);
    child.parent = this;
    return this;
  }

  public final DrawerItem addChild(DrawerItem child)
  {
    this.children.add(child);
    child.parent = this;
    return this;
  }

  public final DrawerItem setData(Object data)
  {
    this.data = data;
    return this;
  }

  public final DrawerItem addChildren(Collection<DrawerItem> items)
  {
    this.children.addAll(items);
    Iterator<DrawerItem> iterator = items.iterator();
    while (iterator.hasNext())
      iterator.next().parent = this;
    return this;
  }

  public final boolean hasChildren()
  {
    return this.children.size() > 0;
  }
}
