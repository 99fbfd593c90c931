/*
 * Runs once after a layout pass to set the drawer panel's width from the screen width it was
 * given.
 */
package com.galroza.rewardsapp.home.ui;

import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.LinearLayout;

/**
 * Once the drawer is laid out, sizes it to 80% of the screen width.
 */
class DrawerLayoutListener implements ViewTreeObserver.OnGlobalLayoutListener {
    private final HomeActivity home;
    private final LinearLayout drawerView;
    private final int screenWidth;

    DrawerLayoutListener(HomeActivity home, LinearLayout drawerView, int screenWidth) {
        this.home = home;
        this.drawerView = drawerView;
        this.screenWidth = screenWidth;
    }

    @Override
    public void onGlobalLayout() {
        // Unregisters first, so the new width, which triggers another layout, does not call this
        // again.
        drawerView.getViewTreeObserver().removeOnGlobalLayoutListener(this);
        ViewGroup.LayoutParams params = drawerView.getLayoutParams();
        // Integer math that multiplies before dividing: 1079 px gives 863, while dividing first
        // would give 860.
        params.width = screenWidth * 4 / 5;
        drawerView.setLayoutParams(params);
    }
}
