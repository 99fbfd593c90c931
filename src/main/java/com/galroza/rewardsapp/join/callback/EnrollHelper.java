package com.galroza.rewardsapp.join.callback;

import java.util.Map;

/**
 * The enrolment form as the enroll request sees it: whether it is valid, and its values.
 */
public interface EnrollHelper {
    boolean validateForm();

    /**
     * Form field names mapped to their values, all as strings.
     */
    Map<String, String> collectForm();
}
