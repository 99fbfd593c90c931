/*
 * Fragment helpers that fetch colors, dimensions and fonts from the fragment's resources, show
 * long toasts, show a dialog without a tag and start an activity chosen by type. The font lookup
 * goes through the aliased Context extension, so it returns null while the fragment has no
 * context.
 */
package com.galroza.rewardsapp.extensions.android

import android.content.Intent
import android.graphics.Typeface
import android.widget.Toast
import androidx.annotation.ColorRes
import androidx.annotation.DimenRes
import androidx.annotation.FontRes
import androidx.annotation.StringRes
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.res.ResourcesCompat
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
// Aliased so the Context extension is used instead of the Context.getFont member
import com.galroza.rewardsapp.extensions.android.getFont as getContextFont

// FRAGMENT RESOURCES

fun Fragment.getColor(@ColorRes resId: Int): Int {
    // The activity theme is passed so themed color state resolves; when detached from an activity
    // the theme is null.
    return ResourcesCompat.getColor(resources, resId, activity?.theme)
}

fun Fragment.getDimension(@DimenRes resId: Int): Float {
    return resources.getDimension(resId)
}

/**
 * Resources.getDimensionPixelOffset truncates to whole pixels, so 10.7px gives 10.
 */
fun Fragment.getDimensionPixelOffset(@DimenRes resId: Int): Int {
    return resources.getDimensionPixelOffset(resId).toInt()
}

fun Fragment.getFont(@FontRes resId: Int): Typeface? {
    return context?.getContextFont(resId)
}

fun DialogFragment.show(fm: FragmentManager) {
    // The null tag means this dialog cannot later be looked up by tag in the manager.
    show(fm, null)
}

// FRAGMENT TOASTS

fun Fragment.showLongToast(message: String) {
    Toast.makeText(context, message, Toast.LENGTH_LONG).show()
}

fun Fragment.showLongToast(@StringRes resourceId: Int) {
    // Resolving the string through resources requires the fragment to be attached.
    Toast.makeText(context, resources.getString(resourceId), Toast.LENGTH_LONG).show()
}

// FRAGMENT ACTIVITY TRANSITION

inline fun <reified T: AppCompatActivity> Fragment.startActivity() {
    // The reified type names the target class at the call site, so startActivity<SomeActivity>()
    // builds the explicit Intent.
    startActivity(Intent(context, T::class.java))
}
