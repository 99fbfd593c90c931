/*
 * Wraps each child row a subclass returns in an alpha animation while its group expands or
 * collapses. Two maps record, per group, the first child position that animates. expandGroupAt and
 * startCollapseAnimation fill these maps and post a delayed clear timed to the list's animation
 * duration, and getChildView reads them while rows are drawn. attachTo must run first, since
 * timing and posting go through the list view. A collapse calls the list's collapseGroup only
 * after the fade, so rows stay on screen while they fade out.
 */
package com.galroza.rewardsapp.home.ui;

import android.util.SparseIntArray;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AlphaAnimation;
import android.widget.BaseExpandableListAdapter;

/**
 * Adapter of an AnimatedExpandableListView: children of a group being expanded fade in, children of
 * a group being collapsed fade out, and the group collapses when the fade ends.
 */
public abstract class AnimatedExpandableListAdapter extends BaseExpandableListAdapter {
    /**
     * Set by attachTo; both the fade timing and the delayed runnables read it.
     */
    private AnimatedExpandableListView listView;
    /** Group position to the first child that animates. */
    private final SparseIntArray expanding = new SparseIntArray();
    /**
     * Same layout as expanding, for groups whose children are fading out.
     */
    private final SparseIntArray collapsing = new SparseIntArray();

    static void attachTo(AnimatedExpandableListAdapter adapter, AnimatedExpandableListView view) {
        adapter.listView = view;
    }

    /**
     * Records the first animating child, then clears the entry after one animation duration so
     * that later redraws show the rows without a fade.
     */
    static void expandGroupAt(final AnimatedExpandableListAdapter adapter, final int groupPos, int firstChild) {
        adapter.expanding.put(groupPos, firstChild);
        adapter.listView.postDelayed(new Runnable() {
            @Override
            public void run() {
                adapter.notifyGroupExpanded(groupPos);
            }
        }, adapter.listView.getAnimationDuration());
    }

    void notifyGroupExpanded(int groupPos) {
        expanding.delete(groupPos);
    }

    void startCollapseAnimation(final int groupPos, int firstChild) {
        collapsing.put(groupPos, firstChild);
        listView.postDelayed(new Runnable() {
            @Override
            public void run() {
                // The entry is removed before collapseGroup, so rows redrawn during the collapse
                // are not faded again.
                collapsing.delete(groupPos);
                listView.collapseGroup(groupPos);
            }
        }, listView.getAnimationDuration());
    }

    /** The child row itself; getChildView adds the animation. */
    public abstract View getRealChildView(int groupPosition, int childPosition, boolean isLastChild,
            View convertView, ViewGroup parent);

    @Override
    public final View getChildView(int groupPosition, int childPosition, boolean isLastChild,
            View convertView, ViewGroup parent) {
        View view = getRealChildView(groupPosition, childPosition, isLastChild, convertView, parent);
        // Children before the recorded position draw normally; for example, with first child 2,
        // rows 0 and 1 stay still and rows 2 onward fade in.
        if (expanding.indexOfKey(groupPosition) >= 0 && childPosition >= expanding.get(groupPosition)) {
            fade(view, 0f, 1f);
        } else if (collapsing.indexOfKey(groupPosition) >= 0
                && childPosition >= collapsing.get(groupPosition)) {
            fade(view, 1f, 0f);
        } else {
            // A recycled row may still carry a fade from an earlier expand or collapse, so it is
            // cleared here.
            view.clearAnimation();
        }
        return view;
    }

    private void fade(View view, float from, float to) {
        AlphaAnimation animation = new AlphaAnimation(from, to);
        animation.setDuration(listView.getAnimationDuration());
        // Keeps the final alpha after the animation ends, so faded-out rows stay hidden until the
        // group actually collapses.
        animation.setFillAfter(true);
        view.startAnimation(animation);
    }
}
