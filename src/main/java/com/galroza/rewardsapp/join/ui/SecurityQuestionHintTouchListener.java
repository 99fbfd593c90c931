/*
 * Turns a tap on the question hint into opening the security question spinner. On finger-up it
 * hides the keyboard, clears the hint's error, and tags the spinner TRUE so
 * EnrollQuestionSelectedListener accepts the next selection. Then it opens the list with
 * performClick.
 */
package com.galroza.rewardsapp.join.ui;

import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;

import com.galroza.rewardsapp.common.util.AppUtils;

/**
 * Touching the question hint opens the question list instead of the keyboard.
 */
class SecurityQuestionHintTouchListener implements View.OnTouchListener {
    private final EnrollmentActivity activity;
    private final EditText hint;

    SecurityQuestionHintTouchListener(EnrollmentActivity activity, EditText hint) {
        this.activity = activity;
        this.hint = hint;
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        if (event.getAction() == MotionEvent.ACTION_UP) {
            AppUtils.hideKeyboard(activity);
            hint.setError(null);
            activity.securityQuestionSpinner.setTag(Boolean.TRUE);
            activity.securityQuestionSpinner.performClick();
        }
        // Returns true for every action, consuming the touch so the EditText never takes focus or
        // opens the keyboard.
        return true;
    }
}
