package com.galroza.rewardsapp.join.ui;

import android.view.View;
import android.widget.EditText;

/**
 * Clears a Facebook enrolment field's error mark (set on its row) as soon as it is edited.
 */
class FbFieldTextWatcher extends FieldErrorReset {
    FbFieldTextWatcher(FBEnrollmentActivity activity, View field) {
        // The field must be an EditText, or the cast fails; its error border sits on its parent
        // row.
        super((EditText) field, (View) field.getParent());
    }
}
