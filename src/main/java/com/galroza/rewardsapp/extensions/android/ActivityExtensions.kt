/*
 * Extension helpers that let any AppCompatActivity measure the status bar, dismiss a dialog
 * fragment by tag, request one runtime permission, show toasts and snackbars, and launch an
 * activity for a result. Snackbars are anchored to the android.R.id.content view, so they appear
 * over whatever content the activity has set. Both showSnackbar overloads are private, and
 * showLongSnackbar is the public entry to the simple one.
 */
package com.galroza.rewardsapp.extensions.android

import android.app.Activity
import android.content.Intent
import android.graphics.Rect
import android.view.View
import android.widget.Toast

import androidx.annotation.StringRes
import androidx.appcompat.app.AppCompatActivity
import androidx.core.app.ActivityCompat
import androidx.fragment.app.DialogFragment

import com.google.android.material.snackbar.Snackbar

/**
 * Uses the top of the window's visible display frame, which is where app content begins below the
 * status bar.
 */
val AppCompatActivity.statusBarHeight
    get(): Int {
        val rect = Rect()
        window.decorView.getWindowVisibleDisplayFrame(rect)
        return rect.top
    }

/**
 * Yields null when no fragment has the tag; a fragment found under the tag that is not a
 * DialogFragment is left untouched.
 */
fun AppCompatActivity.hideDialogFragment(tag: String) =
    supportFragmentManager.findFragmentByTag(tag)?.let { fragment ->
        (fragment as? DialogFragment)?.dismiss()
    }

/**
 * Wraps the single permission in an array; the result arrives in the activity's permission
 * callback with this requestCode.
 */
fun Activity.requestPermissionCompat(permission: String, requestCode: Int) {
    ActivityCompat.requestPermissions(this, arrayOf(permission), requestCode)
}

fun AppCompatActivity.showLongSnackbar(message: String) {
    showSnackbar(message, duration = Snackbar.LENGTH_LONG)
}

fun Activity.showLongToast(message: String) {
    Toast.makeText(this, message, Toast.LENGTH_LONG).show()
}

fun Activity.showLongToast(@StringRes resId: Int) {
    Toast.makeText(this, resId, Toast.LENGTH_LONG).show()
}

private fun AppCompatActivity.showSnackbar(message: String, duration: Int) {
    Snackbar
        .make(this.findViewById(android.R.id.content), message, duration)
        .show()
}

private fun AppCompatActivity.showSnackbar(message: String,
                                           color: Int,
                                           action: String,
                                           onActionPerformed: ((View) -> Unit)? = null,
                                           duration: Int) {
    Snackbar
        .make(this.findViewById(android.R.id.content), message, duration)
        .apply {
            // The Kotlin lambda is wrapped as a View.OnClickListener, and null is passed through
            // when no callback is given.
            setAction(action, onActionPerformed?.let { listener -> View.OnClickListener { listener(it) } })
            setActionTextColor(color)
        }
        .show()
}

/**
 * The reified T supplies the class for an explicit Intent, so callers write
 * startActivityForResult<SomeActivity>(code).
 */
inline fun <reified T : AppCompatActivity> AppCompatActivity.startActivityForResult(requestCode: Int) {
    startActivityForResult(Intent(this, T::class.java), requestCode)
}
