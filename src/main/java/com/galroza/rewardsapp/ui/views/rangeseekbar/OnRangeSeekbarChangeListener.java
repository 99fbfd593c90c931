package com.galroza.rewardsapp.ui.views.rangeseekbar;

/**
 * Interface definition for a callback to be invoked when the start and end value of a
 * RangeSeekbar changes.
 */
public interface OnRangeSeekbarChangeListener {
    /**
     * The two values come as long, so callers need no cast for large ranges.
     */
    void valueChanged(long minValue, long maxValue);
}
