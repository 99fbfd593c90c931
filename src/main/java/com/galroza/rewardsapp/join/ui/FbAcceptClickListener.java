/*
 * Binds the shared submit flow to FBEnrollmentActivity. Each click asks the activity for its
 * helper and callback through createEnrollHelper and createEnrollCallback, and
 * EnrollSubmitListener uses them to validate and send.
 */
package com.galroza.rewardsapp.join.ui;

import com.galroza.rewardsapp.join.callback.EnrollCallback;
import com.galroza.rewardsapp.join.callback.EnrollHelper;

/**
 * Accept on the Facebook enrolment form.
 */
class FbAcceptClickListener extends EnrollSubmitListener {
    private final FBEnrollmentActivity activity;

    FbAcceptClickListener(FBEnrollmentActivity activity) {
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
