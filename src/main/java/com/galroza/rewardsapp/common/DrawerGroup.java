package com.galroza.rewardsapp.common;

import java.util.ArrayList;
import java.util.List;

/**
 * One group of the navigation drawer with its child rows.
 */
public class DrawerGroup {
    public String title;
    /**
     * Starts empty and never null, so rows can be added directly.
     */
    public List<DrawerChild> children = new ArrayList<DrawerChild>();
}
