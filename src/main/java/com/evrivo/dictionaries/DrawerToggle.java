/*
 * An action-bar drawer toggle that also links drawer events to the controller and the activity. On
 * close, it either runs a Runnable left in the list's tag and marks a refresh pending, or updates
 * the action bar at once. It then informs the activity and the visibility listener. On open, it
 * invalidates the menu, informs the activity, redraws the rows and tells the listener.
 */
package com.evrivo.dictionaries;

import android.app.Activity;
import android.support.v4.app.ActionBarDrawerToggle;
import android.support.v4.widget.DrawerLayout;
import android.view.View;

import com.torvibex.NavDrawerActivity;
import com.evrivo.branding.BrandSpecs;

final class DrawerToggle extends ActionBarDrawerToggle
{
  final NavDrawerActivity navActivity;
  final DrawerController controller;

  DrawerToggle(DrawerController controller, Activity activity, DrawerLayout drawerLayout, int drawerImageRes, NavDrawerActivity navActivity)
  {
    // The two zeros are passed as the open and close description resources.
    super(activity, drawerLayout, drawerImageRes, 0, 0);
    this.controller = controller;
    this.navActivity = navActivity;
  }

  @Override
  public final void onDrawerClosed(View drawerView)
  {
    super.onDrawerClosed(drawerView);
    // an action left on the list runs once the drawer has closed
    if ((this.controller.drawerList.getTag() instanceof Runnable))
    {
      ((Runnable)this.controller.drawerList.getTag()).run();
      // The tag is cleared so that each action runs only once; the action-bar update is left to
      // the controller's next refresh.
      this.controller.drawerList.setTag(null);
      this.controller.refreshPending = true;
    }
    else
    {
      this.controller.refreshActionBar();
    }
    this.navActivity.onNavDrawerClosed();
    if ((!this.navActivity.isFinishing()) && (this.controller.listener != null)) this.controller.listener.onDrawerVisibilityChanged(false);
  }

  @Override
  public final void onDrawerOpened(View drawerView)
  {
    super.onDrawerOpened(drawerView);
    BrandSpecs.forCurrentBrand().getIvsLabel(this.navActivity);
    this.navActivity.supportInvalidateOptionsMenu();
    this.navActivity.onNavDrawerOpened(drawerView);
    this.controller.notifyDataChanged();
    if (this.controller.listener != null) this.controller.listener.onDrawerVisibilityChanged(true);
  }

  @Override
  public final void onDrawerStateChanged(int newState)
  {
    super.onDrawerStateChanged(newState);
    if (this.controller.stateListener != null) this.controller.stateListener.onDrawerStateChanged();
  }
}
