/*
 * Relaunches JoinActivity from JoinConfirmActivity through AppUtils.launchActivity, with no extras
 * and true for both trailing flags.
 */
package com.galroza.rewardsapp.join.ui;

import android.view.View;

import com.galroza.rewardsapp.common.util.AppUtils;

/**
 * Back to the join screen, closing this one.
 */
class ReturnLoginClickListener implements View.OnClickListener {
    private final JoinConfirmActivity activity;

    ReturnLoginClickListener(JoinConfirmActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        AppUtils.launchActivity(activity, JoinActivity.class, 0, null, true, true);
    }
}
