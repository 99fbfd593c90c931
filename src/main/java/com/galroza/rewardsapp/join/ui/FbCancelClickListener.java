/*
 * On click, closes the Facebook enrolment screen with finish(). Nothing on the form is checked or
 * sent.
 */
package com.galroza.rewardsapp.join.ui;

import android.view.View;

/**
 * Cancel leaves the form.
 */
class FbCancelClickListener implements View.OnClickListener {
    private final FBEnrollmentActivity activity;

    FbCancelClickListener(FBEnrollmentActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.finish();
    }
}
