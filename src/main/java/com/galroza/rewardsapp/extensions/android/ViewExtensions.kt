/*
 * Kotlin extension helpers for views: visibility and enabled switches, margins and padding,
 * property and resource animations, one-shot pre-draw and page-selected hooks, and resource
 * lookups through the view's context or a view holder's context. The helpers build on each other:
 * visibleGone and visibleInvisible call the single-state setters, and the view holder lookups
 * delegate to the View versions on itemView.
 */
package com.galroza.rewardsapp.extensions.android

import android.content.Context
import android.graphics.Typeface
import android.view.View
import android.view.ViewGroup
import android.view.ViewPropertyAnimator
import android.view.ViewTreeObserver
import android.view.animation.AnimationUtils
import androidx.annotation.AnimRes
import androidx.annotation.ColorRes
import androidx.annotation.FontRes
import androidx.annotation.StringRes
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager.widget.ViewPager
import com.galroza.rewardsapp.utils.listeners.SimpleViewPagerListener

/**
 * Fade length in milliseconds, used when animateAlpha is called without a duration.
 */
private const val DEFAULT_ANIM_DURATION = 300L

// VISIBILITY

fun View.visible() {
    visibility = View.VISIBLE
}

fun View.invisible() {
    visibility = View.INVISIBLE
}

fun View.gone() {
    visibility = View.GONE
}

/**
 * True shows the view, and false removes it from layout, whereas visibleInvisible keeps its space.
 */
fun View.visibleGone(visible: Boolean) {
    if (visible) visible() else gone()
}

fun View.visibleInvisible(visible: Boolean) {
    if (visible) visible() else invisible()
}

/**
 * Only VISIBLE counts, so INVISIBLE and GONE both give false. The view's own flag is checked, not
 * its parents'.
 */
fun View.isVisible(): Boolean = visibility == View.VISIBLE

fun View.enable() {
    isEnabled = true
}

fun View.disable() {
    isEnabled = false
}

// LAYOUT

/**
 * Margins in dp; a side left null keeps its current margin. Does nothing when the view has no
 * margin layout params.
 */
fun View.margin(left: Float? = null, top: Float? = null, right: Float? = null, bottom: Float? = null) {
    // Each non-null side is converted from dp to pixels through the context and written into the
    // margin params; for example, top = 8f changes only topMargin.
    layoutParams<ViewGroup.MarginLayoutParams> {
        left?.let { leftMargin = context.dpToPx(it) }
        top?.let { topMargin = context.dpToPx(it) }
        right?.let { rightMargin = context.dpToPx(it) }
        bottom?.let { bottomMargin = context.dpToPx(it) }
    }
    // Requests a new layout pass so the changed margins take effect; this runs even when no side
    // was given.
    requestLayout()
}

fun View.setMarginStart(marginStart: Int) {
    // Takes pixels, unlike margin, which takes dp.
    layoutParams<ViewGroup.MarginLayoutParams> { this.marginStart = marginStart }
    requestLayout()
}

/**
 * The same padding in pixels on every side.
 */
fun View.setPadding(padding: Int) {
    setPadding(padding, padding, padding, padding)
}

fun View.setPaddingStart(paddingStart: Int) {
    // Uses relative padding, so start maps to left or right by layout direction; the other three
    // sides are read back and kept.
    setPaddingRelative(paddingStart, paddingTop, paddingEnd, paddingBottom)
}

fun View.setPaddingTop(paddingTop: Int) {
    // Top is set through the relative setter, which keeps the current start, end and bottom
    // padding.
    setPaddingRelative(paddingStart, paddingTop, paddingEnd, paddingBottom)
}

fun View.setScale(scaleX: Float, scaleY: Float) {
    this.scaleX = scaleX
    this.scaleY = scaleY
}

// ANIMATION

fun View.animateAlpha(duration: Long = DEFAULT_ANIM_DURATION, alpha: Float): ViewPropertyAnimator =
    animate().alpha(alpha).setDuration(duration)

/**
 * Being infix lets callers write view animateRotation 180f. No duration is set here, so the
 * animator's default applies.
 */
infix fun View.animateRotation(rotation: Float): ViewPropertyAnimator = animate().rotation(rotation)

/**
 * Loads the animation resource and starts it; onEnd runs when it finishes.
 */
fun View.startAnimation(@AnimRes animationId: Int, onEnd: (() -> Unit)? = null) {
    val animation = AnimationUtils.loadAnimation(context, animationId)
    // The end callback is attached only when onEnd is given.
    onEnd?.let { animation.setOnEndCallback(it) }
    startAnimation(animation)
}

/**
 * Runs block once, just before the view is next drawn, when its layout is known.
 */
fun View.onPreDraw(block: () -> Unit) {
    viewTreeObserver.addOnPreDrawListener(object : ViewTreeObserver.OnPreDrawListener {
        override fun onPreDraw(): Boolean {
            // Removes itself before calling block, so block runs only once even if it causes
            // another draw.
            viewTreeObserver.removeOnPreDrawListener(this)
            block()
            // Returning true lets the pending draw go ahead.
            return true
        }
    })
}

/**
 * Forwards only page selection; the other page-change callbacks come from SimpleViewPagerListener,
 * since the object overrides just this one.
 */
fun ViewPager.addOnPageSelectedListener(listener: (position: Int) -> Unit) {
    addOnPageChangeListener(object : SimpleViewPagerListener {
        override fun onPageSelected(position: Int) {
            listener(position)
        }
    })
}

// VIEW RESOURCES

fun View.getColor(@ColorRes resId: Int): Int = ContextCompat.getColor(context, resId)

fun View.getFont(@FontRes resId: Int): Typeface? = context.getFont(resId)

/**
 * The format arguments are spread into Context.getString, so placeholders in the string resource
 * are filled in order.
 */
fun View.getString(@StringRes resId: Int, vararg formatArgs: Any?): String = context.getString(resId, *formatArgs)

// VIEW HOLDER RESOURCES

val RecyclerView.ViewHolder.context: Context
    get() = itemView.context

/**
 * JvmName gives Java callers a separate name, because the getter of the context property above
 * already compiles to getContext on ViewHolder.
 */
@JvmName("getItemContext")
fun RecyclerView.ViewHolder.getContext(): Context = context

fun RecyclerView.ViewHolder.getString(@StringRes resId: Int, vararg formatArgs: Any?): String =
    itemView.getString(resId, *formatArgs)

fun RecyclerView.ViewHolder.getFont(@FontRes resId: Int): Typeface? = itemView.getFont(resId)
