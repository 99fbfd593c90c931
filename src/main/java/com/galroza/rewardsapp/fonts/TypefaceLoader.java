/*
 * Creates each typeface the first time its code is asked for and returns the stored instance on
 * later calls.
 */
package com.galroza.rewardsapp.fonts;

import android.content.Context;
import android.graphics.Typeface;
import android.util.SparseArray;

/**
 * Typefaces of the custom font widgets by code: 0 regular, 1 bold, 2 light, 3 medium, 4 italic,
 * 5 condensed. Unknown codes get the regular face.
 */
public final class TypefaceLoader {
    /**
     * Keyed by code, and an unknown code is stored under its own key, so codes 7 and 9 each hold a
     * separate regular face.
     */
    private static final SparseArray<Typeface> cache = new SparseArray<Typeface>();

    private TypefaceLoader() {
    }

    /**
     * Synchronized so that two threads asking for the same code at once don't both create and
     * store a face.
     */
    public static synchronized Typeface loadTypeface(Context context, int code) {
        Typeface typeface = cache.get(code);
        if (typeface == null) {
            typeface = create(code);
            cache.put(code, typeface);
        }
        return typeface;
    }

    /**
     * Maps a code to a family and style and keeps no state; it is reached only on a cache miss.
     */
    private static Typeface create(int code) {
        switch (code) {
            case 1:
                return Typeface.create("sans-serif", Typeface.BOLD);
            case 2:
                return Typeface.create("sans-serif-light", Typeface.NORMAL);
            case 3:
                return Typeface.create("sans-serif-medium", Typeface.NORMAL);
            case 4:
                return Typeface.create("sans-serif", Typeface.ITALIC);
            case 5:
                return Typeface.create("sans-serif-condensed", Typeface.NORMAL);
            default:
                return Typeface.create("sans-serif", Typeface.NORMAL);
        }
    }
}
