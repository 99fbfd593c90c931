/*
 * Reads per-axis velocities from a VelocityTracker across Android versions. On API 34 and later
 * each public method forwards through the nested Api34Impl holder to the platform's axis-based
 * calls. On older versions only axis 0 and axis 1 are handled, mapped to the X and Y getters; any
 * other axis reads as 0 velocity and is reported unsupported. These methods only read values, so
 * velocity must already have been computed on the tracker.
 */
package androidx.core.view;

import android.os.Build;
import android.view.VelocityTracker;

import androidx.annotation.DoNotInline;
import androidx.annotation.NonNull;
import androidx.annotation.RequiresApi;
import androidx.annotation.RestrictTo;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

public final class VelocityTrackerCompat {
    private VelocityTrackerCompat() {
    }

    /**
     * Before API 34, axis 0 returns getXVelocity and axis 1 returns getYVelocity; for example,
     * axis 9 yields 0.0f rather than an error.
     */
    public static float getAxisVelocity(@NonNull VelocityTracker velocityTracker, int axis) {
        if (Build.VERSION.SDK_INT >= 34) {
            return Api34Impl.getAxisVelocity2(velocityTracker, axis);
        }
        if (axis == 0) {
            return velocityTracker.getXVelocity();
        }
        if (axis == 1) {
            return velocityTracker.getYVelocity();
        }
        return 0.0f;
    }

    /**
     * Passes the pointer id straight to the tracker's X getter, with no version check.
     */
    @Deprecated
    public static float getXVelocity(VelocityTracker velocityTracker, int pointerId) {
        return velocityTracker.getXVelocity(pointerId);
    }

    @Deprecated
    public static float getYVelocity(VelocityTracker velocityTracker, int pointerId) {
        return velocityTracker.getYVelocity(pointerId);
    }

    @Retention(RetentionPolicy.SOURCE)
    @RestrictTo({RestrictTo.Scope.LIBRARY_GROUP_PREFIX})
    public @interface VelocityTrackableMotionEventAxis {
    }

    /**
     * Before API 34 the answer depends only on the axis number: true for 0 and 1 and false for all
     * others. This matches the axes that getAxisVelocity can answer there.
     */
    public static boolean isAxisSupported(@NonNull VelocityTracker velocityTracker, int axis) {
        if (Build.VERSION.SDK_INT >= 34) {
            return Api34Impl.isAxisSupported2(velocityTracker, axis);
        }
        return axis == 0 || axis == 1;
    }

    /**
     * Holding the API-34-only calls in a separate class, with inlining turned off, keeps them out
     * of the code paths that run on older versions.
     */
    @RequiresApi(34)
    private static class Api34Impl {
        @DoNotInline
        static float getAxisVelocity2(VelocityTracker velocityTracker, int axis) {
            return velocityTracker.getAxisVelocity(axis);
        }

        @DoNotInline
        static float getAxisVelocityForId(VelocityTracker velocityTracker, int axis, int pointerId) {
            return velocityTracker.getAxisVelocity(axis, pointerId);
        }

        @DoNotInline
        static boolean isAxisSupported2(VelocityTracker velocityTracker, int axis) {
            return velocityTracker.isAxisSupported(axis);
        }
    }

    /**
     * Uses the same axis mapping as the two-argument form, but for a single pointer. Before API
     * 34, pointerId is passed to the per-pointer X and Y getters.
     */
    public static float getAxisVelocity(@NonNull VelocityTracker velocityTracker, int axis, int pointerId) {
        if (Build.VERSION.SDK_INT >= 34) {
            return Api34Impl.getAxisVelocityForId(velocityTracker, axis, pointerId);
        }
        if (axis == 0) {
            return velocityTracker.getXVelocity(pointerId);
        }
        if (axis == 1) {
            return velocityTracker.getYVelocity(pointerId);
        }
        return 0.0f;
    }
}
