package com.galroza.rewardsapp.join.ui;

import android.content.res.ColorStateList;
import android.graphics.drawable.Drawable;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;

/**
 * Once the user edits a field marked invalid, takes the error mark off: the error text, the red
 * text and the red border (of the field or of its parent row).
 */
class FieldErrorReset implements TextWatcher {
    private final EditText field;
    private final View border;
    private final ColorStateList textColors;
    private final Drawable background;

    FieldErrorReset(EditText field, View border) {
        this.field = field;
        this.border = border;
        // The colours and background are captured here, so the reset must be built while the field
        // is still unmarked.
        this.textColors = field.getTextColors();
        this.background = border.getBackground();
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    @Override
    public void afterTextChanged(Editable s) {
        // Resets only a marked field: one with error text, or with a text colour that differs from
        // the default captured here.
        if (field.getError() != null || field.getCurrentTextColor() != textColors.getDefaultColor()) {
            field.setError(null);
            field.setTextColor(textColors);
            border.setBackground(background);
        }
    }
}
