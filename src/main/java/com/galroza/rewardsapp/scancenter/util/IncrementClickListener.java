/*
 * Raises the shared picker's value by one step on each tap, through NumberPicker.increment.
 */
package com.galroza.rewardsapp.scancenter.util;

import android.view.View;

/**
 * One step per tap.
 */
class IncrementClickListener implements View.OnClickListener {
    private final NumberPicker picker;

    IncrementClickListener(NumberPicker picker) {
        this.picker = picker;
    }

    @Override
    public void onClick(View v) {
        picker.increment();
    }
}
