/*
 * Binds the shared submit flow to EnrollmentActivity. Each click asks the activity for its helper
 * and callback through createEnrollHelper and createEnrollCallback, and EnrollSubmitListener uses
 * them to validate and send.
 */
package com.galroza.rewardsapp.join.ui;

import com.galroza.rewardsapp.join.callback.EnrollCallback;
import com.galroza.rewardsapp.join.callback.EnrollHelper;

/**
 * Accept on the enrolment form.
 */
class EnrollAcceptClickListener extends EnrollSubmitListener {
    private final EnrollmentActivity activity;

    EnrollAcceptClickListener(EnrollmentActivity activity) {
        super(activity);
        this.activity = activity;
    }

    @Override
    EnrollHelper helper() {
        return activity.createEnrollHelper();
    }

    @Override
    EnrollCallback callback() {
        return activity.createEnrollCallback();
    }
}
