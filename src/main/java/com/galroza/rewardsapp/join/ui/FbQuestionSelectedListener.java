/*
 * Puts back the question row's own background once a real question is chosen, which removes the
 * error border that validateForm sets on the spinner's parent row.
 */
package com.galroza.rewardsapp.join.ui;

import android.view.View;
import android.widget.AdapterView;

/**
 * Choosing a real question (not "Select") takes the error border off the question row.
 */
class FbQuestionSelectedListener implements AdapterView.OnItemSelectedListener {
    private final FBEnrollmentActivity activity;
    private android.graphics.drawable.Drawable rowBackground;

    FbQuestionSelectedListener(FBEnrollmentActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
        View row = (View) parent.getParent();
        // The background is captured on the first selection event and reused after that. Position
        // 0 leaves whatever background the row has.
        if (rowBackground == null) {
            rowBackground = row.getBackground();
        }
        if (position > 0) {
            row.setBackground(rowBackground);
        }
    }

    @Override
    public void onNothingSelected(AdapterView<?> parent) {
    }
}
