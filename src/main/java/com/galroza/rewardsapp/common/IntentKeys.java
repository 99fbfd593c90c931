/*
 * Holds constant intent extra keys and the drawer's text. GROUP_ITEMS[i] lists the rows under
 * GROUP_TITLES[i], so both arrays must keep the same length and order.
 */
package com.galroza.rewardsapp.common;

/**
 * Intent extra keys and the navigation drawer content shared by the legacy screens.
 */
public final class IntentKeys {
    public static final String ACTIVITY_CLASS_NAME = "activity_class_name";
    public static final String USER_ID = "user_id";
    public static final String ACTION_KEY = "action";
    public static final String ACTION_OPEN_DRAWER = "open_drawer";
    public static final String SCAN_TAB = "scan_tab";
    public static final String WELCOME_SUFFIX = "!";

    public static final String[] GROUP_TITLES = { "Earn", "Scan Center", "More" };
    /**
     * The Scan Center rows are in the order of the tab numbers 0 to 2 used by
     * AppUtils.openQuickAction.
     */
    public static final String[][] GROUP_ITEMS = {
            { "My News", "Messages" },
            { "SR Chip Search", "Ticket Upload", "Disc Registration" },
            { "Push Notifications", "Contact Us", "Feedback", "FAQs", "Privacy & Terms" } };

    private IntentKeys() {
    }
}
