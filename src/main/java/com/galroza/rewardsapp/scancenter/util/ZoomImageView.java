/*
 * Lets an image be pinched to zoom and dragged with one finger to pan, by changing its image
 * matrix. onTouchEvent feeds every event to a ScaleGestureDetector, whose onScale calls zoomBy.
 * Single-pointer moves outside a pinch go to panBy, which passes the same offset to
 * translateShapes so subclasses can move their overlays. onLayout stores the view's own size in
 * the bound fields.
 */
package com.galroza.rewardsapp.scancenter.util;

import android.content.Context;
import android.graphics.Matrix;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.ScaleGestureDetector;
import android.widget.ImageView;

/**
 * Image that can be pinched to zoom and dragged to pan; subclasses move their overlays in
 * translateShapes.
 */
public class ZoomImageView extends ImageView {
    /**
     * Set in onLayout to a view-local rectangle: 0, 0, then the width and height from the last
     * layout.
     */
    protected int boundLeft, boundTop, boundRight, boundBottom;

    private final ScaleGestureDetector scaleDetector;
    /**
     * Position of the pointer the pan follows, as of the previous event.
     */
    private float lastX, lastY;

    public ZoomImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // The MATRIX scale type makes the view draw with its image matrix, so the pan and zoom
        // changes below take effect.
        setScaleType(ScaleType.MATRIX);
        scaleDetector = new ScaleGestureDetector(context, new ScaleGestureDetector.SimpleOnScaleGestureListener() {
            @Override
            public boolean onScale(ScaleGestureDetector detector) {
                zoomBy(detector.getScaleFactor(), detector.getFocusX(), detector.getFocusY());
                return true;
            }
        });
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        boundLeft = 0;
        boundTop = 0;
        boundRight = right - left;
        boundBottom = bottom - top;
    }

    /** The image matrix's current scale. */
    public float getScale() {
        // Reads MSCALE_X only. zoomBy scales x and y by the same factor, so this value stands for
        // both.
        float[] values = new float[9];
        getImageMatrix().getValues(values);
        return values[Matrix.MSCALE_X];
    }

    public void panBy(int dx, int dy) {
        // Works on a copy and sets it back, so the view is given a new matrix.
        Matrix matrix = new Matrix(getImageMatrix());
        matrix.postTranslate(dx, dy);
        setImageMatrix(matrix);
        // Overlays get the same whole-pixel offset the image moved by, which keeps them aligned
        // with it.
        translateShapes(dx, dy);
        invalidate();
    }

    private void zoomBy(float factor, float focusX, float focusY) {
        Matrix matrix = new Matrix(getImageMatrix());
        // Scaling around the pinch focus keeps the point under the fingers still. For example,
        // factor 2 at focus (100, 50) maps (100, 50) to itself and (110, 50) to (120, 50).
        matrix.postScale(factor, factor, focusX, focusY);
        setImageMatrix(matrix);
        requestLayout();
        invalidate();
    }

    /** Called with every pan; overlays follow the image here. */
    protected void translateShapes(float dx, float dy) {
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // The detector sees every event first, so isInProgress is current when the switch decides
        // whether to pan.
        scaleDetector.onTouchEvent(event);
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                lastX = event.getX();
                lastY = event.getY();
                break;
            case MotionEvent.ACTION_MOVE:
                // Pans only for a lone pointer with no pinch running. For example, last (10, 10)
                // and now (25, 4) pans by (15, -6). The int cast drops fractions of a pixel.
                if (!scaleDetector.isInProgress() && event.getPointerCount() == 1) {
                    panBy((int) (event.getX() - lastX), (int) (event.getY() - lastY));
                }
                // Updated even when no pan happened, so the first move after a pinch does not
                // jump.
                lastX = event.getX();
                lastY = event.getY();
                break;
            case MotionEvent.ACTION_POINTER_UP:
                // When one finger of two lifts, the other one's position becomes the reference, so
                // the next move pans from it. If index 0 lifts, index 1 is used; otherwise index
                // 0.
                int remaining = event.getActionIndex() == 0 ? 1 : 0;
                lastX = event.getX(remaining);
                lastY = event.getY(remaining);
                break;
            default:
                break;
        }
        // Returning true keeps the rest of the gesture coming to this view.
        return true;
    }
}
