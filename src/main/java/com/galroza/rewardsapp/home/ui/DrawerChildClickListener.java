/*
 * Routes a tap on a drawer row, by its group and row position, to a screen, a scan-center tab or
 * an external link, then closes the drawer.
 */
package com.galroza.rewardsapp.home.ui;

import android.view.View;
import android.widget.ExpandableListView;

import com.galroza.rewardsapp.common.util.AppUtils;
import com.galroza.rewardsapp.messages.ui.MessagesActivity;
import com.galroza.rewardsapp.push.ui.PushNotificationActivity;

/**
 * Drawer rows, in the order of IntentKeys.GROUP_ITEMS: news and messages; the three scan center
 * tabs; push settings and the four exit links.
 */
class DrawerChildClickListener implements ExpandableListView.OnChildClickListener {
    private final HomeActivity home;

    DrawerChildClickListener(HomeActivity home) {
        this.home = home;
    }

    @Override
    public boolean onChildClick(ExpandableListView parent, View v, int groupPosition, int childPosition, long id) {
        switch (groupPosition) {
            case 0:
                // Only the second row of the first group opens a screen here; the first row just
                // closes the drawer.
                if (childPosition == 1) {
                    AppUtils.launchActivity(home, MessagesActivity.class);
                }
                break;
            case 1:
                // The row position is passed on unchanged to pick the quick action tab.
                AppUtils.openQuickAction(home, childPosition);
                break;
            case 2:
                if (childPosition == 0) {
                    AppUtils.launchActivity(home, PushNotificationActivity.class);
                } else {
                    // Rows after the first pass their own position, so the first exit link arrives
                    // as 1.
                    home.openExternalLink(childPosition);
                }
                break;
            default:
                break;
        }
        // Runs for every tapped row, including rows that open nothing.
        home.closeDrawer();
        // Returning true marks the click as handled.
        return true;
    }
}
