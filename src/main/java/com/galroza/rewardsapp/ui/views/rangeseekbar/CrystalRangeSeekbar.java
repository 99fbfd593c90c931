/*
 * Stores the two thumb positions as fractions of the track and converts them to values only when
 * they are read, through normalizedToValue, which applies the bounds and the step rounding. On
 * touch down it picks the thumb under the finger. On each move it shifts that thumb without
 * letting it pass the other one and reports the pair to the change listener. On up or cancel it
 * reports the final pair. Drawing maps the fractions to x positions inset by half a thumb width at
 * each end.
 */
package com.galroza.rewardsapp.ui.views.rangeseekbar;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import com.galroza.rewardsapp.R;

/**
 * Seekbar with two thumbs that select a range between min_value and max_value. Thumb positions are
 * kept normalized (0..1) so they survive layout changes; values are rounded to steps.
 */
public class CrystalRangeSeekbar extends View {

    private enum Thumb { MIN, MAX }

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF rect = new RectF();

    private long absoluteMinValue;
    private long absoluteMaxValue;
    private long steps;
    private float cornerRadius;
    private int barColor;
    private int barHighlightColor;
    private int leftThumbColor;
    private int rightThumbColor;
    private Drawable leftThumb;
    private Drawable rightThumb;

    private double normalizedMinValue = 0d;
    private double normalizedMaxValue = 1d;
    private Thumb pressedThumb;

    private OnRangeSeekbarChangeListener onRangeSeekbarChangeListener;
    private OnRangeSeekbarFinalValueListener onRangeSeekbarFinalValueListener;

    public CrystalRangeSeekbar(Context context) {
        this(context, null);
    }

    public CrystalRangeSeekbar(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CrystalRangeSeekbar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        TypedArray array = context.obtainStyledAttributes(attrs, R.styleable.CrystalRangeSeekbar);
        try {
            // The attributes are read as floats and truncated to long, so a min_value of 2.7
            // becomes 2.
            absoluteMinValue = (long) array.getFloat(R.styleable.CrystalRangeSeekbar_min_value, 0f);
            absoluteMaxValue = (long) array.getFloat(R.styleable.CrystalRangeSeekbar_max_value, 100f);
            // A steps value of 0, the default, turns step rounding off in normalizedToValue.
            steps = (long) array.getFloat(R.styleable.CrystalRangeSeekbar_steps, 0f);
            cornerRadius = array.getDimension(R.styleable.CrystalRangeSeekbar_corner_radius, 0f);
            barColor = array.getColor(R.styleable.CrystalRangeSeekbar_bar_color, Color.GRAY);
            barHighlightColor = array.getColor(R.styleable.CrystalRangeSeekbar_bar_highlight_color, Color.BLACK);
            leftThumbColor = array.getColor(R.styleable.CrystalRangeSeekbar_left_thumb_color, Color.BLACK);
            rightThumbColor = array.getColor(R.styleable.CrystalRangeSeekbar_right_thumb_color, Color.BLACK);
            // The thumb drawables come from protected hooks, which subclasses can override to
            // supply them another way.
            leftThumb = getLeftDrawable(array);
            rightThumb = getRightDrawable(array);
        } finally {
            array.recycle();
        }
    }

    protected Drawable getLeftDrawable(TypedArray typedArray) {
        return typedArray.getDrawable(R.styleable.CrystalRangeSeekbar_left_thumb_image);
    }

    protected Drawable getRightDrawable(TypedArray typedArray) {
        return typedArray.getDrawable(R.styleable.CrystalRangeSeekbar_right_thumb_image);
    }

    protected float getThumbWidth() {
        // Both thumbs take their size from the left drawable, or 24dp when there is none; the
        // right drawable is stretched to that size.
        return leftThumb != null ? leftThumb.getIntrinsicWidth() : dp(24);
    }

    protected float getThumbHeight() {
        return leftThumb != null ? leftThumb.getIntrinsicHeight() : dp(24);
    }

    protected float getBarHeight() {
        // The bar is 15% of the thumb height, so a 24dp thumb gives a 3.6dp bar.
        return getThumbHeight() * 0.5f * 0.3f;
    }

    public void setOnRangeSeekbarChangeListener(OnRangeSeekbarChangeListener listener) {
        this.onRangeSeekbarChangeListener = listener;
    }

    public void setOnRangeSeekbarFinalValueListener(OnRangeSeekbarFinalValueListener listener) {
        this.onRangeSeekbarFinalValueListener = listener;
    }

    /**
     * Moves the left thumb to value, clamped to min_value and the right thumb.
     */
    public void setCurrentLeftValue(long value) {
        // No step rounding happens here: the fraction is stored as it is, and rounding applies
        // only when a value is read back.
        normalizedMinValue = Math.min(valueToNormalized(value), normalizedMaxValue);
        invalidate();
    }

    /**
     * Moves the right thumb to value, clamped to the left thumb and max_value.
     */
    public void setCurrentRightValue(long value) {
        normalizedMaxValue = Math.max(valueToNormalized(value), normalizedMinValue);
        invalidate();
    }

    /**
     * The selected values are recomputed from the fractions on every call, so they always reflect
     * the current steps and bounds.
     */
    private long getSelectedMinValue() {
        return normalizedToValue(normalizedMinValue);
    }

    private long getSelectedMaxValue() {
        return normalizedToValue(normalizedMaxValue);
    }

    private double valueToNormalized(long value) {
        // Equal bounds would divide by zero; every value then maps to 0, and both thumbs sit at
        // the left end.
        if (absoluteMaxValue == absoluteMinValue) {
            return 0d;
        }
        // With min 0 and max 200, a value of 50 gives 0.25, and a value of 250 is clamped to 1.
        double normalized = (double) (value - absoluteMinValue) / (absoluteMaxValue - absoluteMinValue);
        return Math.max(0d, Math.min(1d, normalized));
    }

    private long normalizedToValue(double normalized) {
        double value = absoluteMinValue + normalized * (absoluteMaxValue - absoluteMinValue);
        if (steps > 0) {
            // With min 0, max 100 and steps 10, a fraction of 0.37 gives 37, then round(3.7) = 4
            // steps, which is 40.
            value = absoluteMinValue + Math.round((value - absoluteMinValue) / steps) * steps;
        }
        // Rounding to a step can overshoot the bounds. With max 95 and steps 10, a fraction of 1
        // rounds to 100 and is clamped back to 95.
        return Math.max(absoluteMinValue, Math.min(absoluteMaxValue, Math.round(value)));
    }

    private float normalizedToScreen(double normalized) {
        // Inset by half a thumb so a thumb at either end stays inside the view. For example, width
        // 300 and thumb 24 give x from 12 to 288, and 0.5 maps to 150.
        float padding = getThumbWidth() / 2f;
        return (float) (padding + normalized * (getWidth() - 2 * padding));
    }

    private double screenToNormalized(float screenX) {
        float padding = getThumbWidth() / 2f;
        float width = getWidth() - 2 * padding;
        // A view no wider than one thumb has no track to map onto, so touches map to 0 instead of
        // dividing by zero or a negative width.
        if (width <= 0) {
            return 0d;
        }
        return Math.max(0d, Math.min(1d, (screenX - padding) / width));
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Any mode other than UNSPECIFIED, AT_MOST included, takes the full offered width;
        // UNSPECIFIED falls back to 200dp.
        int width = MeasureSpec.getMode(widthMeasureSpec) != MeasureSpec.UNSPECIFIED
                ? MeasureSpec.getSize(widthMeasureSpec) : (int) dp(200);
        // The natural height is the taller of the thumb and the bar plus the vertical padding;
        // only an EXACTLY spec replaces it.
        int height = Math.round(Math.max(getThumbHeight(), getBarHeight())) + getPaddingTop() + getPaddingBottom();
        if (MeasureSpec.getMode(heightMeasureSpec) == MeasureSpec.EXACTLY) {
            height = MeasureSpec.getSize(heightMeasureSpec);
        }
        setMeasuredDimension(width, height);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // The bar and thumbs are centred on the view's vertical middle.
        float centerY = getHeight() / 2f;
        float barHalf = getBarHeight() / 2f;
        float padding = getThumbWidth() / 2f;

        paint.setStyle(Paint.Style.FILL);
        paint.setColor(barColor);
        // The grey track runs between the centres a thumb would have at 0 and at 1.
        rect.set(padding, centerY - barHalf, getWidth() - padding, centerY + barHalf);
        canvas.drawRoundRect(rect, cornerRadius, cornerRadius, paint);

        float minX = normalizedToScreen(normalizedMinValue);
        float maxX = normalizedToScreen(normalizedMaxValue);
        paint.setColor(barHighlightColor);
        // The highlight spans only the part between the two thumb centres.
        rect.set(minX, centerY - barHalf, maxX, centerY + barHalf);
        canvas.drawRoundRect(rect, cornerRadius, cornerRadius, paint);

        // The right thumb is drawn last, so it covers the left one where they overlap.
        drawThumb(canvas, leftThumb, leftThumbColor, minX, centerY);
        drawThumb(canvas, rightThumb, rightThumbColor, maxX, centerY);
    }

    private void drawThumb(Canvas canvas, Drawable drawable, int color, float x, float centerY) {
        float halfWidth = getThumbWidth() / 2f;
        float halfHeight = getThumbHeight() / 2f;
        if (drawable != null) {
            // The bounds are centred on x and sized from getThumbWidth and getThumbHeight, rounded
            // to whole pixels.
            drawable.setBounds(Math.round(x - halfWidth), Math.round(centerY - halfHeight),
                    Math.round(x + halfWidth), Math.round(centerY + halfHeight));
            drawable.draw(canvas);
        } else {
            paint.setColor(color);
            // Without a drawable, a filled circle in the thumb's colour is drawn, with a radius of
            // half the smaller thumb side.
            canvas.drawCircle(x, centerY, Math.min(halfWidth, halfHeight), paint);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // A disabled seekbar neither moves its thumbs nor consumes the touch.
        if (!isEnabled()) {
            return false;
        }
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                pressedThumb = evalPressedThumb(event.getX());
                // A down away from both thumbs falls through to normal View handling, and the move
                // events that follow are ignored.
                if (pressedThumb == null) {
                    return super.onTouchEvent(event);
                }
                setPressed(true);
                if (getParent() != null) {
                    // This stops parents such as scroll views from taking over the drag once a
                    // thumb is held.
                    getParent().requestDisallowInterceptTouchEvent(true);
                }
                // The down position is applied at once, so the thumb jumps to the finger within
                // its hit width.
                trackTouchEvent(event);
                return true;
            case MotionEvent.ACTION_MOVE:
                // Moves are consumed even when no thumb is held, so the view keeps receiving the
                // rest of the gesture.
                if (pressedThumb != null) {
                    trackTouchEvent(event);
                }
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                if (pressedThumb != null) {
                    // The last position is applied before release, and the final listener fires
                    // only when a thumb was actually dragged.
                    trackTouchEvent(event);
                    setPressed(false);
                    pressedThumb = null;
                    if (onRangeSeekbarFinalValueListener != null) {
                        onRangeSeekbarFinalValueListener.finalValue(getSelectedMinValue(), getSelectedMaxValue());
                    }
                }
                invalidate();
                return true;
            default:
                return super.onTouchEvent(event);
        }
    }

    /**
     * The thumb under the touch, or null; when both thumbs sit on each other the free side wins.
     */
    private Thumb evalPressedThumb(float touchX) {
        float minX = normalizedToScreen(normalizedMinValue);
        float maxX = normalizedToScreen(normalizedMaxValue);
        float halfWidth = getThumbWidth() / 2f;
        boolean minPressed = Math.abs(touchX - minX) <= halfWidth;
        boolean maxPressed = Math.abs(touchX - maxX) <= halfWidth;
        if (minPressed && maxPressed) {
            // Both thumbs are hit when they overlap. If both sit at the far right, MIN is chosen,
            // since MAX cannot move further. Otherwise a touch right of the left centre picks MAX,
            // and a touch on or left of it picks MIN; for example, with both at 0.5, a touch
            // slightly right picks MAX.
            return normalizedMinValue >= 1d ? Thumb.MIN : touchX > minX ? Thumb.MAX : Thumb.MIN;
        } else if (minPressed) {
            return Thumb.MIN;
        } else if (maxPressed) {
            return Thumb.MAX;
        }
        return null;
    }

    private void trackTouchEvent(MotionEvent event) {
        double normalized = screenToNormalized(event.getX());
        if (pressedThumb == Thumb.MIN) {
            // The thumbs can meet but never cross: each is limited by the other's current
            // fraction.
            normalizedMinValue = Math.min(normalized, normalizedMaxValue);
        } else {
            normalizedMaxValue = Math.max(normalized, normalizedMinValue);
        }
        invalidate();
        if (onRangeSeekbarChangeListener != null) {
            // The change listener fires on every tracked event, the down included, even when the
            // rounded values did not change.
            onRangeSeekbarChangeListener.valueChanged(getSelectedMinValue(), getSelectedMaxValue());
        }
    }

    private float dp(float dp) {
        // Converts dp to pixels with the display density; for example, 24dp at density 2 gives
        // 48px.
        return dp * getResources().getDisplayMetrics().density;
    }
}
