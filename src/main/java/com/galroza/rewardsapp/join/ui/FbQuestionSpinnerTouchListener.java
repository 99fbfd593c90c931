/*
 * Hides the keyboard on any touch of the question spinner. Returning false lets the spinner still
 * handle the touch and open its list.
 */
package com.galroza.rewardsapp.join.ui;

import android.view.MotionEvent;
import android.view.View;

import com.galroza.rewardsapp.common.util.AppUtils;

/**
 * Opening the question list hides the keyboard.
 */
class FbQuestionSpinnerTouchListener implements View.OnTouchListener {
    private final FBEnrollmentActivity activity;

    FbQuestionSpinnerTouchListener(FBEnrollmentActivity activity) {
        this.activity = activity;
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        AppUtils.hideKeyboard(activity);
        return false;
    }
}
