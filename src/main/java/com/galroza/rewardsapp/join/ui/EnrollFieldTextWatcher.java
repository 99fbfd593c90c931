package com.galroza.rewardsapp.join.ui;

import android.view.View;
import android.widget.EditText;

/**
 * Clears an enrolment field's error mark (set on its row) as soon as it is edited.
 */
class EnrollFieldTextWatcher extends FieldErrorReset {
    EnrollFieldTextWatcher(EnrollmentActivity activity, EditText field) {
        // The red border sits on the field's parent row, not on the field.
        super(field, (View) field.getParent());
    }
}
