/*
 * Extends ExpandableListView so groups can be expanded and collapsed through an
 * AnimatedExpandableListAdapter. setAdapter must run first, because it stores the adapter and
 * links it back to this view, and it rejects any other adapter. Both public methods check where
 * the group's row sits on screen: rows at or below the bottom edge, and off-screen rows when
 * collapsing, change state at once, while for the rest the adapter is told which child to animate
 * from.
 */
package com.galroza.rewardsapp.home.ui;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ExpandableListAdapter;
import android.widget.ExpandableListView;

public class AnimatedExpandableListView extends ExpandableListView {

    private AnimatedExpandableListAdapter animatedAdapter;

    public AnimatedExpandableListView(Context context) {
        super(context);
    }

    public AnimatedExpandableListView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public AnimatedExpandableListView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    final int getAnimationDuration() {
        return 300;
    }

    public boolean expandGroupWithAnimation(int groupPos) {
        int flatPos = getFlatListPosition(getPackedPositionForGroup(groupPos));
        if (flatPos != -1) {
            // Example: group 3 at flat position 10, with first visible position 7, is view index 3
            // among the visible children.
            int childPos = flatPos - getFirstVisiblePosition();
            if (childPos < getChildCount() && getChildAt(childPos).getBottom() >= getBottom()) {
                // Group lies at or below the bottom edge: expand without animating
                animatedAdapter.notifyGroupExpanded(groupPos);
                return expandGroup(groupPos);
            }
        }

        // A visible group goes through the adapter's expandGroupAt with start child 0 before the
        // list expands it.
        AnimatedExpandableListAdapter.expandGroupAt(animatedAdapter, groupPos, 0);
        return expandGroup(groupPos);
    }

    public boolean collapseGroupWithAnimation(int groupPos) {
        int flatPos = getFlatListPosition(getPackedPositionForGroup(groupPos));
        if (flatPos != -1) {
            final int childIndex = flatPos - getFirstVisiblePosition();
            if (childIndex >= 0 && childIndex < getChildCount()) {
                if (getChildAt(childIndex).getBottom() >= getBottom()) {
                    // Not visible
                    return collapseGroup(groupPos);
                }
            } else {
                // Child not visible
                return collapseGroup(groupPos);
            }
        }

        // Get top item
        long firstChildPos = getExpandableListPosition(getFirstVisiblePosition());
        int firstChildPosition = getPackedPositionChild(firstChildPos);
        int firstGroupPosition = getPackedPositionGroup(firstChildPos);

        // Start from the top child if it belongs to this group, otherwise from the first child
        int childPosition = firstChildPosition == -1 || firstGroupPosition != groupPos ? 0 : firstChildPosition;

        // Animate collapse
        animatedAdapter.startCollapseAnimation(groupPos, childPosition);
        animatedAdapter.notifyDataSetChanged();

        // No collapseGroup call happens on this path, so the result is whatever expanded state
        // remains after the adapter's collapse animation starts.
        return isGroupExpanded(groupPos);
    }

    @Override
    public void setAdapter(ExpandableListAdapter adapter) {
        // super.setAdapter runs before the type check, so a rejected adapter has already been
        // handed to the base list when the exception is thrown.
        super.setAdapter(adapter);

        if (adapter instanceof AnimatedExpandableListAdapter) {
            animatedAdapter = (AnimatedExpandableListAdapter) adapter;
            AnimatedExpandableListAdapter.attachTo(animatedAdapter, this);
        } else {
            throw new ClassCastException(adapter.toString()
                    + " must implement AnimatedExpandableListAdapter");
        }
    }
}
