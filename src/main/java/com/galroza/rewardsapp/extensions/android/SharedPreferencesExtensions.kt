/*
 * Applies a block of edits on a single editor and saves them asynchronously with apply.
 */
package com.galroza.rewardsapp.extensions.android

import android.content.SharedPreferences

fun SharedPreferences.editAndApply(block: SharedPreferences.Editor.() -> Unit) {
    val editor = edit()
    block(editor)
    editor.apply()
}
