package com.galroza.rewardsapp.messages.ui;

import android.view.MotionEvent;
import android.view.View;

import com.galroza.rewardsapp.common.util.AppUtils;

/**
 * Touching the list hides the keyboard; the touch goes on to the list.
 */
class MessagesTouchListener implements View.OnTouchListener {
    private final MessagesActivity activity;

    MessagesTouchListener(MessagesActivity activity) {
        this.activity = activity;
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        AppUtils.hideKeyboard(activity);
        // Returning false leaves the touch unconsumed, so scrolling and row taps still reach the
        // list.
        return false;
    }
}
