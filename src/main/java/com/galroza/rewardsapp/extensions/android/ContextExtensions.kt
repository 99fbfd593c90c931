/*
 * Context and View extension helpers for permissions, unit conversion, resource lookup, the soft
 * keyboard, layout params and activity launches. Resource helpers delegate to Resources or the
 * compat classes so that callers skip the lookups. The keyboard helpers share the
 * inputMethodManager property, and the three startActivity overloads build an explicit Intent from
 * a reified activity type.
 */
package com.galroza.rewardsapp.extensions.android

import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Typeface
import android.os.Bundle
import android.os.IBinder
import android.util.TypedValue
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.InputMethodManager

import androidx.annotation.ArrayRes
import androidx.annotation.ColorRes
import androidx.annotation.DimenRes
import androidx.annotation.FontRes
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat

fun Context.checkSelfPermissionCompat(permission: String): Boolean {
    return ContextCompat.checkSelfPermission(this, permission) == PackageManager.PERMISSION_GRANTED
}

/**
 * Float version: applyDimension converts, then toInt truncates, so 1.5 dp at density 2.0 gives 3
 * px.
 */
fun Context.dpToPx(dp: Float): Int {
    return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, resources.displayMetrics).toInt()
}

fun Context.getColorCompat(@ColorRes res: Int): Int {
    return ContextCompat.getColor(this, res)
}

/**
 * Colors come back in the same order as the ids passed.
 */
fun Context.getColorsCompat(@ColorRes vararg res: Int): IntArray {
    return IntArray(res.size) { getColorCompat(res[it]) }
}

fun Context.getDimensionPixelOffset(@DimenRes resId: Int): Int {
    return resources.getDimensionPixelOffset(resId)
}

fun Context.getFont(@FontRes resId: Int): Typeface? {
    return ResourcesCompat.getFont(this, resId)
}

/**
 * Fetched from the system service on each access, not cached.
 */
val Context.inputMethodManager: InputMethodManager
    get() = getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager

/**
 * The quantity picks the plural form, and formatArgs are spread into its placeholders.
 */
fun Context.getQuantityString(id: Int, quantity: Int, vararg formatArgs: Any?): String {
    return resources.getQuantityString(id, quantity, *formatArgs)
}

fun Context.getStringArray(@ArrayRes id: Int): Array<String> {
    return resources.getStringArray(id)
}

/**
 * Flag 0 adds no hide conditions; the Boolean is the input method manager's answer.
 */
fun Context.hideKeyboard(token: IBinder): Boolean {
    return inputMethodManager.hideSoftInputFromWindow(token, 0)
}

/**
 * The block runs on the existing params object only when it is a T; otherwise nothing happens.
 */
inline fun <reified T : ViewGroup.LayoutParams> View.layoutParams(block: T.() -> Unit) {
    if (layoutParams is T) block(layoutParams as T)
}

fun Context.showKeyboard(view: View): Boolean {
    return inputMethodManager.showSoftInput(view, InputMethodManager.SHOW_IMPLICIT)
}

inline fun <reified T : AppCompatActivity> Context.startActivity(vararg flags: Int) {
    val intent = Intent(this, T::class.java)
    // reduce needs at least one flag; a call with no arguments resolves to the non-vararg overload
    // below, and flags are ORed together, as in NEW_TASK or CLEAR_TASK.
    intent.flags = flags.reduce { accumulator, item -> accumulator or item }
    startActivity(intent)
}

inline fun <reified T : AppCompatActivity> Context.startActivity() {
    startActivity(Intent(this, T::class.java))
}

/**
 * Int version multiplies by density directly and truncates: 3 dp at density 1.5 gives 4.5, which
 * becomes 4.
 */
fun Context.dpToPx(dp: Int): Int {
    return (dp * resources.displayMetrics.density).toInt()
}

inline fun <reified T : AppCompatActivity> Context.startActivity(bundle: Bundle) {
    val intent = Intent(this, T::class.java)
    intent.putExtras(bundle)
    startActivity(intent)
}
