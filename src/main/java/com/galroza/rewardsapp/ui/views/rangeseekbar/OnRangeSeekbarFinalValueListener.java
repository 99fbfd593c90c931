package com.galroza.rewardsapp.ui.views.rangeseekbar;

/**
 * Interface definition for a callback to be invoked when the start and end position of a
 * RangeSeekbar is at its final position.
 */
public interface OnRangeSeekbarFinalValueListener {
    /**
     * Unlike valueChanged, this reports only the settled final pair.
     */
    void finalValue(long minValue, long maxValue);
}
