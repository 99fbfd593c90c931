/*
 * Lowers the shared picker's value by one step on each tap, through NumberPicker.decrement.
 */
package com.galroza.rewardsapp.scancenter.util;

import android.view.View;

/**
 * One step per tap.
 */
class DecrementClickListener implements View.OnClickListener {
    private final NumberPicker picker;

    DecrementClickListener(NumberPicker picker) {
        this.picker = picker;
    }

    @Override
    public void onClick(View v) {
        picker.decrement();
    }
}
