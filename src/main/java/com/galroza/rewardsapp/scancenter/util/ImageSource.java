/*
 * Holds one ticket bitmap in a static field, so any screen in the process can set and read it.
 */
package com.galroza.rewardsapp.scancenter.util;

import android.graphics.Bitmap;

/**
 * The ticket photo being cropped.
 */
public final class ImageSource {
    private static Bitmap image;

    private ImageSource() {
    }

    public static Bitmap getImage() {
        return image;
    }

    public static void setImage(Bitmap bitmap) {
        image = bitmap;
    }
}
