/*
 * Link listener that opens the address in the webpage_terms string resource.
 */
package com.galroza.rewardsapp.join.ui;

import com.galroza.rewardsapp.R;

/**
 * Opens the terms and conditions.
 */
class FbTermsClickListener extends LinkClickListener {
    FbTermsClickListener(FBEnrollmentActivity activity) {
        super(activity, R.string.webpage_terms);
    }
}
