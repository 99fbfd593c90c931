package com.galroza.rewardsapp.common;

/**
 * One row inside a navigation drawer group.
 */
public class DrawerChild {
    /**
     * The row's label, shown as given.
     */
    public String title;
}
