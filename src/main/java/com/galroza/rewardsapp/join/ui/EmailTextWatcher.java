package com.galroza.rewardsapp.join.ui;

import android.widget.EditText;

/**
 * Clears the email field's red text and border as soon as it is edited.
 */
class EmailTextWatcher extends FieldErrorReset {
    EmailTextWatcher(ForgetPwdActivity activity, EditText email) {
        // The field is its own border here, not its parent row.
        super(email, email);
    }
}
