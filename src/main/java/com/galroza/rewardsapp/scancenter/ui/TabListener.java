/*
 * Shows one fragment in the scan center container while its action bar tab is selected, and
 * removes it when the tab is left. Reselecting the tab does nothing. Each change is added to the
 * transaction the action bar passes in.
 */
package com.galroza.rewardsapp.scancenter.ui;

import android.app.ActionBar;
import android.app.Activity;
import android.app.Fragment;
import android.app.FragmentTransaction;

import com.galroza.rewardsapp.R;

/**
 * Shows a tab's fragment in the scan center while the tab is selected.
 */
class TabListener implements ActionBar.TabListener {
    private final Activity activity;
    private final Fragment fragment;

    TabListener(Activity activity, Fragment fragment) {
        this.activity = activity;
        this.fragment = fragment;
    }

    @Override
    public void onTabSelected(ActionBar.Tab tab, FragmentTransaction ft) {
        // replace also drops any other fragment held in the container.
        ft.replace(R.id.scanCenterFragmentContainer, fragment);
    }

    @Override
    public void onTabUnselected(ActionBar.Tab tab, FragmentTransaction ft) {
        ft.remove(fragment);
    }

    @Override
    public void onTabReselected(ActionBar.Tab tab, FragmentTransaction ft) {
    }
}
