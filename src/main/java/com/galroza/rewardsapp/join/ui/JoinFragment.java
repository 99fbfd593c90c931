/*
 * Builds the join form and registers itself as click listener on its three actions, which it
 * routes to the host JoinActivity's joinHelper. Continue trims the email and checks it against
 * Patterns.EMAIL_ADDRESS before enrolment, and sets an error on the field when the check fails.
 * The Facebook and forgot-password actions go straight to the helper.
 */
package com.galroza.rewardsapp.join.ui;

import android.app.Fragment;
import android.os.Bundle;
import android.util.Patterns;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import com.galroza.rewardsapp.R;

/**
 * Join form: an email to enrol with, Facebook enrolment, and the way to a password reset. The
 * arguments (the join intent's extras) go on to the enrolment.
 */
public class JoinFragment extends Fragment implements View.OnClickListener {
    private EditText emailField;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.join_fragment, container, false);
        emailField = (EditText) view.findViewById(R.id.joinEmailEditText);
        view.findViewById(R.id.joinContinueTextView).setOnClickListener(this);
        view.findViewById(R.id.joinFacebookTextView).setOnClickListener(this);
        view.findViewById(R.id.joinForgotPwdTextView).setOnClickListener(this);
        return view;
    }

    @Override
    public void onClick(View v) {
        // The cast means this fragment must be hosted by a JoinActivity.
        JoinActivity activity = (JoinActivity) getActivity();
        switch (v.getId()) {
            case R.id.joinContinueTextView:
                String email = emailField.getText().toString().trim();
                // Surrounding spaces are trimmed before matching, so padded input can pass. Text
                // without an @ and a domain fails, and the emailValidation error is set without
                // leaving the screen.
                if (Patterns.EMAIL_ADDRESS.matcher(email).matches()) {
                    // getArguments() is null when no arguments were set, and it is passed on as
                    // the enrolment extras either way.
                    activity.joinHelper.startEnrollment(email, getArguments());
                } else {
                    emailField.setError(getString(R.string.emailValidation));
                }
                break;
            case R.id.joinFacebookTextView:
                activity.joinHelper.startFacebookEnrollment(getArguments());
                break;
            case R.id.joinForgotPwdTextView:
                activity.joinHelper.openForgotPassword();
                break;
            default:
                break;
        }
    }
}
