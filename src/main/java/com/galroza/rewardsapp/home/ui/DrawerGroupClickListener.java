/*
 * Replaces the list's default group toggle with the animated expand and collapse of the home
 * activity's drawer list.
 */
package com.galroza.rewardsapp.home.ui;

import android.view.View;
import android.widget.ExpandableListView;

/**
 * A tapped drawer group opens or closes with the list's animation.
 */
class DrawerGroupClickListener implements ExpandableListView.OnGroupClickListener {
    private final HomeActivity home;

    DrawerGroupClickListener(HomeActivity home) {
        this.home = home;
    }

    @Override
    public boolean onGroupClick(ExpandableListView parent, View v, int groupPosition, long id) {
        if (home.drawerList.isGroupExpanded(groupPosition)) {
            home.drawerList.collapseGroupWithAnimation(groupPosition);
        } else {
            home.drawerList.expandGroupWithAnimation(groupPosition);
        }
        // Returning true keeps the list from also toggling the group without animation.
        return true;
    }
}
