/*
 * Gives a check box a typeface and an optional text size taken from its XML attributes, using the
 * same styleable as the text view. All three constructors finish by calling applyFont with
 * whatever attributes and default style they received.
 */
package com.galroza.rewardsapp.fonts.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.widget.CheckBox;

import com.galroza.rewardsapp.FontStyleables;
import com.galroza.rewardsapp.common.util.AppUtils;
import com.galroza.rewardsapp.fonts.TypefaceLoader;

public class CustomFontCheckBox extends CheckBox {
    public CustomFontCheckBox(Context context) {
        super(context);
        applyFont(context, null, 0);
    }

    public CustomFontCheckBox(Context context, AttributeSet attrs) {
        super(context, attrs);
        applyFont(context, attrs, 0);
    }

    public CustomFontCheckBox(Context context, AttributeSet attributeSet, int defStyle) {
        super(context, attributeSet, defStyle);
        applyFont(context, attributeSet, defStyle);
    }

    private void applyFont(Context context, AttributeSet attributeSet, int defStyle) {
        if (!isInEditMode()) {
            int typeface = 0;
            int fontSize = 0;
            // With no attributes, both values stay 0: the default typeface, and the size set by the theme.
            if (attributeSet != null) {
                final TypedArray typedArray = context.obtainStyledAttributes(attributeSet, FontStyleables.CustomFontTextView, defStyle, 0);
                // Index 1 of the styleable holds the typeface code and index 0 holds the size; a
                // missing attribute reads as 0.
                typeface = typedArray.getInt(1, 0);
                fontSize = typedArray.getInt(0, 0);
                typedArray.recycle();
            }
            setTypeface(TypefaceLoader.loadTypeface(context, typeface));
            // A size of 0 or less keeps the inherited size; a positive value goes through
            // AppUtils.convertToPixels and is set in pixel units.
            if (fontSize > 0)
                setTextSize(TypedValue.COMPLEX_UNIT_PX, AppUtils.convertToPixels(getContext(), fontSize));
        }
    }


}
