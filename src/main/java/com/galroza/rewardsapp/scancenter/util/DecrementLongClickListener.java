/*
 * Starts a repeat on long press. It sets the picker's isDecrementing flag, then a runnable on the
 * picker's handler decrements and reposts itself every holdDelay ms. The repeat stops when
 * DecrementTouchListener clears the flag on release.
 */
package com.galroza.rewardsapp.scancenter.util;

import android.view.View;

/**
 * Holding the button repeats the step every holdDelay ms until it is released.
 */
class DecrementLongClickListener implements View.OnLongClickListener {
    private final NumberPicker picker;

    DecrementLongClickListener(NumberPicker picker) {
        this.picker = picker;
    }

    @Override
    public boolean onLongClick(View v) {
        picker.isDecrementing = true;
        picker.handler.post(new Runnable() {
            @Override
            public void run() {
                if (picker.isDecrementing) {
                    picker.decrement();
                    picker.handler.postDelayed(this, picker.holdDelay);
                }
            }
        });
        return false;
    }
}
