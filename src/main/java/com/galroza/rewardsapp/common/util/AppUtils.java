/*
 * Static helpers for the legacy screens: starting activities, a progress layout, drawer setup, web
 * urls, text formatting, screen and keyboard state, and logging. The only shared state is a weak
 * reference to the last progress layout shown. showProgress sets that reference and
 * dismissProgress clears it. A class name that does not resolve, or a url that cannot be opened,
 * is logged as a warning and not thrown.
 */
package com.galroza.rewardsapp.common.util;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Point;
import android.net.Uri;
import android.os.Bundle;
import android.support.v4.widget.DrawerLayout;
import android.text.Html;
import android.util.Log;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.animation.AlphaAnimation;
import android.view.inputmethod.InputMethodManager;
import android.widget.LinearLayout;

import com.galroza.rewardsapp.Analytics;
import com.galroza.rewardsapp.common.AppPrefs;
import com.galroza.rewardsapp.common.IntentKeys;
import com.galroza.rewardsapp.home.ui.AnimatedExpandableListView;
import com.galroza.rewardsapp.scancenter.ui.ScanCenterActivity;

import java.lang.ref.WeakReference;

/**
 * Navigation, progress, url and logging helpers shared by the legacy screens.
 */
public final class AppUtils {
    private static final String TAG = "AppUtils";

    /** The progress layout shown last, hidden again by dismissProgress. */
    private static WeakReference<View> progressView;

    private AppUtils() {
    }

    public static void launchActivityByName(Activity activity, String className, Bundle extras,
            boolean finishCurrent, boolean clearTop) {
        try {
            // className must be fully qualified. If it is unknown, nothing starts and the current
            // activity is not finished.
            launchActivity(activity, Class.forName(className), 0, extras, finishCurrent, clearTop);
        } catch (ClassNotFoundException e) {
            logException(TAG, e);
        }
    }

    public static void launchActivity(Activity activity, Class<?> target, int flags, Bundle extras,
            boolean finishCurrent, boolean clearTop) {
        Intent intent = new Intent(activity, target);
        // clearTop adds FLAG_ACTIVITY_CLEAR_TOP on top of any flags passed.
        intent.addFlags(flags);
        if (clearTop) {
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        }
        if (extras != null) {
            intent.putExtras(extras);
        }
        activity.startActivity(intent);
        // finish runs only after startActivity has been called.
        if (finishCurrent) {
            activity.finish();
        }
    }

    public static void launchActivity(Activity activity, Class<?> target) {
        launchActivity(activity, target, 0, null, false, false);
    }

    public static void showProgress(Activity activity, LinearLayout layout) {
        if (layout != null) {
            layout.setVisibility(View.VISIBLE);
            // Held weakly so the static field does not keep the layout or its activity alive. A
            // later call replaces it, so dismissProgress hides only the layout shown last.
            progressView = new WeakReference<View>(layout);
        }
    }

    public static void dismissProgress() {
        // Does nothing when no layout was shown or it has been collected. The reference is cleared
        // either way, so a second call does nothing.
        View view = progressView == null ? null : progressView.get();
        if (view != null) {
            view.setVisibility(View.GONE);
        }
        progressView = null;
    }

    /** Default drawer state: closed, with the first group open. */
    public static void setupDrawer(DrawerLayout drawerLayout, AnimatedExpandableListView drawerList) {
        // expandGroup(0) requires the list to have at least one group.
        drawerLayout.closeDrawer(Gravity.START);
        drawerList.expandGroup(0);
    }

    /** Fades the overlay out over the given milliseconds. */
    public static void animateOverlay(DrawerLayout drawerLayout, View overlay, int duration) {
        AlphaAnimation fade = new AlphaAnimation(1f, 0f);
        fade.setDuration(duration);
        overlay.startAnimation(fade);
        // The drawer is unlocked as soon as the fade starts, not when it ends.
        drawerLayout.setDrawerLockMode(DrawerLayout.LOCK_MODE_UNLOCKED);
    }

    /** Opens the scan center on a tab: 0 chip search, 1 ticket upload, 2 disc registration. */
    public static void openQuickAction(Activity activity, int tab) {
        Bundle extras = new Bundle();
        extras.putInt(IntentKeys.SCAN_TAB, tab);
        launchActivity(activity, ScanCenterActivity.class, 0, extras, false, false);
    }

    /** The page url with its tracking query; utm_content names the screen that links it. */
    public static String buildWebUrl(String pageUrl, String trackingQuery, AppPrefs prefs) {
        // Joined with no separators: the formatted page url, then trackingQuery as given, then the
        // literal home, then the stored suffix (empty when unset).
        return formatUrl(pageUrl) + trackingQuery + "home" + prefs.getUrlSuffix();
    }

    public static String formatUrl(String url) {
        String trimmed = url.trim();
        if (!trimmed.startsWith("http://") && !trimmed.startsWith("https://")) {
            trimmed = "https://" + trimmed;
        }
        return trimmed;
    }

    public static void openUrl(Activity activity, String url) {
        try {
            activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
        } catch (Exception e) {
            logException(TAG, e);
        }
    }

    /** "movie_news" becomes "Movie news". */
    public static String formatCategory(String category) {
        if (category == null || category.isEmpty()) {
            return "";
        }
        String text = category.replace('_', ' ').trim();
        // Only the first character is upper-cased. For example, "_news_" becomes " news ", then
        // "news" after trim, then "News".
        return text.isEmpty() ? text : Character.toUpperCase(text.charAt(0)) + text.substring(1);
    }

    /** Plain text of an html fragment. */
    public static String formatText(String text) {
        // fromHtml drops tags and decodes entities, and trim removes line breaks that block tags
        // leave at the ends.
        return text == null ? "" : Html.fromHtml(text).toString().trim();
    }

    public static String getUrlParameter(String url, String name) {
        // Null for a null url or an absent parameter.
        return url == null ? null : Uri.parse(url).getQueryParameter(name);
    }

    public static void setCurrentScreen(Activity activity, String screen) {
        // Pages here read "ClassName - screen", while AnalyticsTracker.trackScreen sends "screen
        // (ClassName)".
        Analytics.trackPage(activity.getClass().getSimpleName() + " - " + screen);
    }

    public static Point getScreenSize(Activity activity) {
        Point size = new Point();
        activity.getWindowManager().getDefaultDisplay().getSize(size);
        return size;
    }

    public static void hideKeyboard(Activity activity) {
        View focus = activity.getCurrentFocus();
        // With nothing focused there is no window token, so the keyboard is left alone.
        if (focus != null) {
            InputMethodManager imm = (InputMethodManager) activity.getSystemService(
                    Context.INPUT_METHOD_SERVICE);
            imm.hideSoftInputFromWindow(focus.getWindowToken(), 0);
        }
    }

    public static boolean isNotEmpty(String text) {
        // Whitespace counts as text, so " " gives true.
        return text != null && !text.isEmpty();
    }

    /** Scaled pixels to pixels. */
    public static float convertToPixels(Context context, int sp) {
        // Scales by the display's scaled density, so 10 sp at a scaled density of 2 gives 20
        // pixels.
        return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, sp,
                context.getResources().getDisplayMetrics());
    }

    public static void logDebug(String tag, String message) {
        Log.d(tag, message);
    }

    public static void logError(String tag, Exception e) {
        // String.valueOf turns a null message into "null". This method logs at error level, and
        // logException logs at warning level.
        Log.e(tag, String.valueOf(e.getMessage()), e);
    }

    public static void logException(String tag, Exception e) {
        Log.w(tag, String.valueOf(e.getMessage()), e);
    }
}
