package com.galroza.rewardsapp.join.ui;

import android.view.View;
import android.widget.AdapterView;
import android.widget.EditText;

import com.galroza.rewardsapp.R;

/**
 * Shows the question the user picked in the hint field. The spinner's own first selection, made
 * before the user opened it, leaves the prompt in place.
 */
class EnrollQuestionSelectedListener implements AdapterView.OnItemSelectedListener {
    private final EnrollmentActivity activity;

    EnrollQuestionSelectedListener(EnrollmentActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
        // The tag is TRUE only after the hint has been touched, so the selection the spinner fires
        // on its own is ignored.
        if (!Boolean.TRUE.equals(parent.getTag())) {
            return;
        }
        EditText hint = (EditText) activity.findViewById(R.id.enrollSecurityQuesHintTextView);
        hint.setText(activity.questionList.get(position));
        hint.setError(null);
        // Running the check again shows or clears the question's error for the new text.
        activity.validateSecurityQuestion(hint);
    }

    @Override
    public void onNothingSelected(AdapterView<?> parent) {
    }
}
