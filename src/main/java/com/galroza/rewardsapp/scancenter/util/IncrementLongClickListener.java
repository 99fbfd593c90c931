/*
 * Starts a repeat on long press. It sets the picker's isIncrementing flag, then a runnable on the
 * picker's handler increments and reposts itself every holdDelay ms. The repeat stops when
 * IncrementTouchListener clears the flag on release.
 */
package com.galroza.rewardsapp.scancenter.util;

import android.view.View;

/**
 * Holding the button repeats the step every holdDelay ms until it is released.
 */
class IncrementLongClickListener implements View.OnLongClickListener {
    private final NumberPicker picker;

    IncrementLongClickListener(NumberPicker picker) {
        this.picker = picker;
    }

    @Override
    public boolean onLongClick(View v) {
        picker.isIncrementing = true;
        picker.handler.post(new Runnable() {
            @Override
            public void run() {
                if (picker.isIncrementing) {
                    picker.increment();
                    picker.handler.postDelayed(this, picker.holdDelay);
                }
            }
        });
        return false;
    }
}
