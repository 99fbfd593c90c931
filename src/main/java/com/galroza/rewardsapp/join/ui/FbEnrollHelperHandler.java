/*
 * EnrollHelper for FBEnrollmentActivity. validateForm calls the activity's validate methods, which
 * report through the shared activity.valid field rather than a return value, and then checks the
 * question spinner itself. collectForm sends facebook_id where the email form sends a password. It
 * takes the question id from questionIds, keyed by the spinner's selected item.
 */
package com.galroza.rewardsapp.join.ui;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.Spinner;

import com.galroza.rewardsapp.R;
import com.galroza.rewardsapp.join.callback.EnrollHelper;

import java.util.HashMap;
import java.util.Map;

/**
 * The Facebook enrolment form: names, a chosen security question and its answer, sent with the
 * Facebook id.
 */
class FbEnrollHelperHandler implements EnrollHelper {
    private final FBEnrollmentActivity activity;

    FbEnrollHelperHandler(FBEnrollmentActivity activity) {
        this.activity = activity;
    }

    private View field(int id) {
        return activity.findViewById(id);
    }

    private String text(int id) {
        return ((EditText) field(id)).getText().toString().trim();
    }

    /** Runs every check, so each invalid field shows its error; entry 0 ("Select") is no choice. */
    @Override
    public boolean validateForm() {
        // Each validate call overwrites activity.valid, so the flag is read right after its own
        // call and before the next call replaces it.
        activity.validateFirstName(field(R.id.enrollFirstNameEditView));
        boolean valid = activity.valid;
        // The last name is checked with validateName, not with a separate last-name method.
        activity.validateName(field(R.id.enrollLastNameEditView));
        valid &= activity.valid;
        activity.validateSecurityAnswer(field(R.id.enrollSecurityAnswerEditView));
        valid &= activity.valid;
        Spinner spinner = (Spinner) field(R.id.enrollSecurityQuesSpinnerView);
        // Position 0 is the prompt entry, and -1 (no selection) also fails. For either, the
        // spinner's parent row gets the error border, a validation event is logged and valid
        // becomes false.
        if (spinner.getSelectedItemPosition() <= 0) {
            ((LinearLayout) spinner.getParent()).setBackgroundResource(R.drawable.errormessagebordercolor);
            activity.analytics.trackEvent("Validation Errors", "Enroll/Login - Join",
                    activity.getResources().getString(R.string.enroll_security_question_validation));
            valid = false;
        }
        return valid;
    }

    @Override
    public Map<String, String> collectForm() {
        Map<String, String> form = new HashMap<String, String>();
        Spinner spinner = (Spinner) field(R.id.enrollSecurityQuesSpinnerView);
        form.put("code", activity.code);
        form.put("email", activity.userProfile.getEmail().trim());
        form.put("first_name", text(R.id.enrollFirstNameEditView));
        form.put("last_name", text(R.id.enrollLastNameEditView));
        form.put("facebook_id", String.valueOf(activity.userProfile.getFacebookId()));
        // The key is the selected item object itself, so it must equal a questionIds key. A
        // missing entry is sent as the text "null".
        form.put("security_question_id", String.valueOf(activity.questionIds.get(spinner.getSelectedItem())));
        form.put("security_answer", text(R.id.enrollSecurityAnswerEditView));
        return form;
    }
}
