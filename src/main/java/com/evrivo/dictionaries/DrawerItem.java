package com.evrivo.dictionaries;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;

/**
 * A drawer entry whose parent is set whenever it is added as a child. Adding an item to a second
 * parent repoints parent but leaves the item in the first parent's children.
 */
public final class DrawerItem
{
  public final DrawerItemType type;
  public final int flags;
  public final CharSequence title;
  public final Integer iconRes;
  ArrayList<DrawerItem> children;
  Object data;
  public DrawerItem parent;

  public DrawerItem(DrawerItemType paramDrawerItemType)
  {
    this(paramDrawerItemType, null);
  }

  public DrawerItem(DrawerItemType paramDrawerItemType, Object paramObject)
  {
    // Icon and title are derived from the type and the data, and the data is kept on the item.
    this(paramDrawerItemType, paramDrawerItemType.getIcon(new Object[] { paramObject }), paramDrawerItemType.getTitle(paramObject), 0);
    this.data = paramObject;
  }

  public DrawerItem(DrawerItemType paramDrawerItemType, Integer paramInteger, CharSequence paramCharSequence)
  {
    // A null title falls back to the type's title for null data. This path leaves data null.
    this(paramDrawerItemType, paramInteger, paramCharSequence == null ? paramDrawerItemType.getTitle(new Object[] { null }) : paramCharSequence, 0);
  }

  public DrawerItem(DrawerItemType paramDrawerItemType, Integer paramInteger, CharSequence paramCharSequence, int paramInt)
  {
    this.type = paramDrawerItemType;
    this.iconRes = paramInteger;
    this.title = paramCharSequence;
    this.children = new ArrayList();
    this.flags = paramInt;
  }

  /**
   * Returns the parent, not the child, so further adds chain onto the same parent.
   */
  public final DrawerItem insertChild(int paramInt, DrawerItem paramDrawerItem)
  {
    this.children.add(paramInt, paramDrawerItem);
    paramDrawerItem.parent = this;
    return this;
  }

  public final DrawerItem addChild(DrawerItem paramDrawerItem)
  {
    this.children.add(paramDrawerItem);
    paramDrawerItem.parent = this;
    return this;
  }

  public final DrawerItem setData(Object paramObject)
  {
    this.data = paramObject;
    return this;
  }

  /**
   * Items already present are not checked, so an item added twice appears twice.
   */
  public final DrawerItem addChildren(Collection<DrawerItem> paramCollection)
  {
    this.children.addAll(paramCollection);
    Iterator localIterator = paramCollection.iterator();
    while (localIterator.hasNext())
      ((DrawerItem)localIterator.next()).parent = this;
    return this;
  }

  public final boolean hasChildren()
  {
    return this.children.size() > 0;
  }
}
