/*
 * EnrollHelper for EnrollmentActivity, which reads each field by id at call time. validateForm
 * hands each field to the activity's own validate method. collectForm builds the string map the
 * enroll request takes. EnrollSubmitListener calls collectForm only after validateForm returns
 * true.
 */
package com.galroza.rewardsapp.join.ui;

import android.widget.EditText;

import com.galroza.rewardsapp.R;
import com.galroza.rewardsapp.join.callback.EnrollHelper;

import java.util.HashMap;
import java.util.Map;

/**
 * The enrolment form: every field's check, and the fields as the enroll request takes them.
 */
class EnrollHelperHandler implements EnrollHelper {
    private final EnrollmentActivity activity;

    EnrollHelperHandler(EnrollmentActivity activity) {
        this.activity = activity;
    }

    private EditText field(int id) {
        return (EditText) activity.findViewById(id);
    }

    /** Runs every check, so each invalid field shows its error. */
    @Override
    public boolean validateForm() {
        // &= does not short-circuit, so a failed check does not skip later ones. For example, if
        // the first name fails, valid becomes false but the last name, password and question
        // checks still run and mark their fields.
        boolean valid = activity.validateFirstName(field(R.id.enrollFirstNameEditView));
        valid &= activity.validateLastName(field(R.id.enrollLastNameEditView));
        valid &= activity.validatePassword(field(R.id.enrollPwdEditView));
        valid &= activity.validateConfirmPassword(field(R.id.enrollConfirmPwdEditView));
        valid &= activity.validateSecurityQuestion(field(R.id.enrollSecurityQuesHintTextView));
        valid &= activity.validateSecurityAnswer(field(R.id.enrollSecurityAnswerEditView));
        return valid;
    }

    @Override
    public Map<String, String> collectForm() {
        Map<String, String> form = new HashMap<String, String>();
        // The shown question text is the key into activity.questionIds, which maps question text
        // to its id.
        String question = field(R.id.enrollSecurityQuesHintTextView).getText().toString();
        form.put("code", activity.code);
        // The email comes from the activity's user profile, not from a field on this form.
        form.put("email", activity.userProfile.getEmail().trim());
        form.put("first_name", field(R.id.enrollFirstNameEditView).getText().toString().trim());
        form.put("last_name", field(R.id.enrollLastNameEditView).getText().toString().trim());
        form.put("password", field(R.id.enrollPwdEditView).getText().toString().trim());
        // String.valueOf turns a missing map entry into the text "null" instead of throwing.
        form.put("security_question_id", String.valueOf(activity.questionIds.get(question)));
        form.put("security_answer", field(R.id.enrollSecurityAnswerEditView).getText().toString().trim());
        return form;
    }
}
