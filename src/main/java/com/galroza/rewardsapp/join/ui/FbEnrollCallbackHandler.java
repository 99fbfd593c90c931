package com.galroza.rewardsapp.join.ui;

/**
 * Result of the Facebook enrolment form.
 */
class FbEnrollCallbackHandler extends EnrollResultHandler {
    FbEnrollCallbackHandler(FBEnrollmentActivity activity) {
        // This label differs from the email form's, so analytics can tell the two enrolments
        // apart.
        super(activity, "Enroll/Login - Join");
    }
}
