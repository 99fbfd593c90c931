/*
 * Supplies the drawer's expandable list from a list of DrawerGroup, each with a title and a list
 * of children. setGroups replaces the whole list and redraws. Group and child views are inflated
 * through the home activity's inflater, reused when the list passes a convertView, and given their
 * title text. Child rows go through getRealChildView, so the base adapter can add its fade
 * animations.
 */
package com.galroza.rewardsapp.home.ui;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.galroza.rewardsapp.R;
import com.galroza.rewardsapp.common.DrawerGroup;

import java.util.ArrayList;
import java.util.List;

/**
 * The navigation drawer's groups and their rows.
 */
class DrawerAdapter extends AnimatedExpandableListAdapter {
    private final HomeActivity home;
    /**
     * Starts empty, so the list reports zero groups before setGroups is called.
     */
    private List<DrawerGroup> groups = new ArrayList<DrawerGroup>();

    DrawerAdapter(HomeActivity home) {
        this.home = home;
    }

    void setGroups(List<DrawerGroup> groups) {
        // Holds the given list itself and redraws every group.
        this.groups = groups;
        notifyDataSetChanged();
    }

    @Override
    public int getGroupCount() {
        return groups.size();
    }

    @Override
    public int getChildrenCount(int groupPosition) {
        return groups.get(groupPosition).children.size();
    }

    @Override
    public Object getGroup(int groupPosition) {
        return groups.get(groupPosition);
    }

    @Override
    public Object getChild(int groupPosition, int childPosition) {
        return groups.get(groupPosition).children.get(childPosition);
    }

    @Override
    public long getGroupId(int groupPosition) {
        // Ids are plain positions, so a child id is unique only within its group; for example, the
        // first row of every group has id 0.
        return groupPosition;
    }

    @Override
    public long getChildId(int groupPosition, int childPosition) {
        return childPosition;
    }

    @Override
    public boolean hasStableIds() {
        return true;
    }

    @Override
    public boolean isChildSelectable(int groupPosition, int childPosition) {
        return true;
    }

    @Override
    public View getGroupView(int groupPosition, boolean isExpanded, View convertView, ViewGroup parent) {
        // Reuses a recycled group row when one is offered; otherwise it inflates a new row without
        // attaching it, because the list adds the row itself.
        View view = convertView != null ? convertView
                : home.getLayoutInflater().inflate(R.layout.drawer_group_item, parent, false);
        ((TextView) view.findViewById(R.id.drawerGroupTextView)).setText(groups.get(groupPosition).title);
        return view;
    }

    @Override
    public View getRealChildView(int groupPosition, int childPosition, boolean isLastChild,
            View convertView, ViewGroup parent) {
        View view = convertView != null ? convertView
                : home.getLayoutInflater().inflate(R.layout.drawer_child_item, parent, false);
        ((TextView) view.findViewById(R.id.drawerChildTextView))
                .setText(groups.get(groupPosition).children.get(childPosition).title);
        return view;
    }
}
