/*
 * On click, closes the enrolment screen with finish(). Nothing on the form is checked or sent.
 */
package com.galroza.rewardsapp.join.ui;

import android.view.View;

/**
 * Cancel leaves the form.
 */
class EnrollCancelClickListener implements View.OnClickListener {
    private final EnrollmentActivity activity;

    EnrollCancelClickListener(EnrollmentActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.finish();
    }
}
