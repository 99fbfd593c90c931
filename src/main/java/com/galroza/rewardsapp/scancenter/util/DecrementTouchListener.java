/*
 * Clears the picker's isDecrementing flag when the finger lifts or the gesture is cancelled. That
 * ends the repeat on its next tick. Returning false leaves the button's own click handling
 * running.
 */
package com.galroza.rewardsapp.scancenter.util;

import android.view.MotionEvent;
import android.view.View;

/**
 * Releasing the button stops the repeat.
 */
class DecrementTouchListener implements View.OnTouchListener {
    private final NumberPicker picker;

    DecrementTouchListener(NumberPicker picker) {
        this.picker = picker;
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        if (event.getAction() == MotionEvent.ACTION_UP || event.getAction() == MotionEvent.ACTION_CANCEL) {
            picker.isDecrementing = false;
        }
        return false;
    }
}
