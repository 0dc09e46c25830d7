/*
 * Implemented by the drawer's activity: it takes the selected item and reports its current item
 * type.
 */
package com.evrivo.dictionaries;

public abstract interface DrawerHost
{
  public abstract void onDrawerItemSelected(DrawerItem item);

  public abstract DrawerItemType getCurrentItemType();
}
