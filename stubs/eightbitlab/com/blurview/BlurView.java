// Stand-in for BlurView (com.eightbitlab:blurview 1.x, JCenter only, not served here), with the setup
// calls on the view itself as the app makes them. No real blur: while blur is enabled the view paints
// a frosted (mostly opaque white) layer under its children, hiding what lies behind it.
package eightbitlab.com.blurview;

import android.content.Context;
import android.graphics.Canvas;
import android.util.AttributeSet;
import android.view.ViewGroup;
import android.widget.FrameLayout;

public class BlurView extends FrameLayout {
    private static final int FROST_COLOR = 0xE6FFFFFF;

    private boolean blurEnabled = true;

    public BlurView(Context context) {
        super(context);
    }

    public BlurView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public BlurView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public BlurView setupWith(ViewGroup rootView) {
        setWillNotDraw(false);
        return this;
    }

    /**
     * The radius is ignored here, unlike BlurView, which blurs with it.
     */
    public BlurView blurRadius(float radius) {
        return this;
    }

    public BlurView blurAlgorithm(RenderScriptBlur algorithm) {
        return this;
    }

    public BlurView setBlurEnabled(boolean enabled) {
        blurEnabled = enabled;
        invalidate();
        return this;
    }

    public BlurView setBlurAutoUpdate(boolean enabled) {
        return this;
    }

    public BlurView setHasFixedTransformationMatrix(boolean hasFixedTransformationMatrix) {
        return this;
    }

    public boolean isBlurEnabled() {
        return blurEnabled;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (blurEnabled) canvas.drawColor(FROST_COLOR);
    }
}
