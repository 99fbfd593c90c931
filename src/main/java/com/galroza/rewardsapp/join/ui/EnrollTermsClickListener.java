/*
 * Link listener that opens the address in the webpage_terms string resource.
 */
package com.galroza.rewardsapp.join.ui;

import com.galroza.rewardsapp.R;

/**
 * Opens the terms and conditions.
 */
class EnrollTermsClickListener extends LinkClickListener {
    EnrollTermsClickListener(EnrollmentActivity activity) {
        super(activity, R.string.webpage_terms);
    }
}
