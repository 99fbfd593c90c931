package com.galroza.rewardsapp.join.ui;

import android.content.Context;
import android.view.MotionEvent;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

/**
 * Touching the email field focuses it and shows the keyboard (a touch elsewhere on the form hides
 * it).
 */
class EmailFieldTouchListener implements View.OnTouchListener {
    private final ForgetPwdActivity activity;

    EmailFieldTouchListener(ForgetPwdActivity activity) {
        this.activity = activity;
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        // Acts only when the finger lifts, so one tap asks for the keyboard once.
        if (event.getAction() == MotionEvent.ACTION_UP) {
            v.requestFocus();
            InputMethodManager imm = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
            imm.showSoftInput(v, InputMethodManager.SHOW_IMPLICIT);
        }
        // Returning false lets the field handle the touch as well, for example to place the
        // cursor.
        return false;
    }
}
