package com.galroza.rewardsapp.join.ui;

/**
 * Result of the enrolment form.
 */
class EnrollCallbackHandler extends EnrollResultHandler {
    EnrollCallbackHandler(EnrollmentActivity activity) {
        // The analytics label for enrolment events from the email form.
        super(activity, "Enroll/Login - Enrollment");
    }
}
