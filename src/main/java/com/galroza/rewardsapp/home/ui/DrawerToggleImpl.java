/*
 * Drawer toggle that swaps the action bar title as the drawer opens or closes, reading both titles
 * from the home activity's fields each time.
 */
package com.galroza.rewardsapp.home.ui;

import android.app.Activity;
import android.support.v4.app.ActionBarDrawerToggle;
import android.support.v4.widget.DrawerLayout;
import android.view.View;

/**
 * The action bar shows the app title while the drawer is open and the screen title otherwise.
 */
class DrawerToggleImpl extends ActionBarDrawerToggle {
    private final HomeActivity home;

    DrawerToggleImpl(Activity activity, HomeActivity home, DrawerLayout drawerLayout, int drawerImageRes,
            int openDescription, int closeDescription) {
        // Hands the activity, layout, icon and the open and close description resources to the
        // support toggle, which tracks drawer state and drives the icon.
        super(activity, drawerLayout, drawerImageRes, openDescription, closeDescription);
        this.home = home;
    }

    @Override
    public void onDrawerClosed(View drawerView) {
        super.onDrawerClosed(drawerView);
        home.getActionBar().setTitle(home.title);
        // Invalidates the options menu so it is rebuilt for the new drawer state.
        home.invalidateOptionsMenu();
    }

    @Override
    public void onDrawerOpened(View drawerView) {
        super.onDrawerOpened(drawerView);
        home.getActionBar().setTitle(home.appTitle);
        home.invalidateOptionsMenu();
    }
}
