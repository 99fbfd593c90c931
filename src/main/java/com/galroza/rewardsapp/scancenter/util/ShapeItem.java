package com.galroza.rewardsapp.scancenter.util;

import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.RectF;

/**
 * A selection rectangle over the image: imageRect in image coordinates, bounds its place on screen
 * through the image matrix.
 */
public class ShapeItem {
    public final Matrix matrix = new Matrix();
    public final Rect bounds = new Rect();
    public final RectF imageRect;
    public boolean focused;

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public ShapeItem(RectF imageRect) {
        this.imageRect = imageRect;
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeWidth(4f);
    }

    /** Recomputes the screen bounds from the matrix. */
    public void update() {
        // mapRect gives the axis-aligned box around the mapped corners, so bounds stays a plain
        // rectangle.
        RectF mapped = new RectF();
        matrix.mapRect(mapped, imageRect);
        // Rounded to whole pixels, e.g. 10.5 becomes 11.
        mapped.round(bounds);
    }

    /**
     * Draws the last computed bounds; call update after the matrix changes.
     */
    public void draw(Canvas canvas) {
        paint.setColor(focused ? Color.YELLOW : Color.WHITE);
        canvas.drawRect(bounds, paint);
    }
}
