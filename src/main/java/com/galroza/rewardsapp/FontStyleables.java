package com.galroza.rewardsapp;

/**
 * Attribute sets read by the custom font widgets: index 0 is the text size, index 1 the typeface
 * code.
 */
public final class FontStyleables {
    /**
     * This is the resource's own array, so the indexes follow its attribute order.
     */
    public static final int[] CustomFontTextView = R.styleable.CustomFontTextView;

    private FontStyleables() {
    }
}
