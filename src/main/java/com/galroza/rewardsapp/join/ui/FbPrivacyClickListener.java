/*
 * Link listener that opens the address in the webpage_privacy string resource.
 */
package com.galroza.rewardsapp.join.ui;

import com.galroza.rewardsapp.R;

/**
 * Opens the privacy policy.
 */
class FbPrivacyClickListener extends LinkClickListener {
    FbPrivacyClickListener(FBEnrollmentActivity activity) {
        super(activity, R.string.webpage_privacy);
    }
}
