/*
 * Callback pair that receives a tab's int position on selection or reselection.
 */
package com.galroza.rewardsapp.ui.views.sliding;

public interface OnTabSelectListener {

    void onTabSelect(int position);
    void onTabReselect(int position);
}
