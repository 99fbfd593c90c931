/*
 * TextView and TextSwitcher helpers that clear or wrap text and toggle strike-through by editing
 * paint flags.
 */
package com.galroza.rewardsapp.extensions.android

import android.graphics.Paint
import android.widget.TextSwitcher
import android.widget.TextView
import androidx.annotation.StringRes

fun TextView.clear() {
    text = null
}

fun TextView.surroundBrackets() {
    // Wraps the current text, so "5" becomes "(5)", and calling twice gives "((5))".
    text = "(%s)".format(text)
}

fun TextView.showStrike() {
    paintFlags = paintFlags or Paint.STRIKE_THRU_TEXT_FLAG
}

fun TextView.hideStrike() {
    // ANDing with the inverted flag clears only strike-through and keeps other paint flags.
    paintFlags = paintFlags and Paint.STRIKE_THRU_TEXT_FLAG.inv()
}

fun TextSwitcher.setText(@StringRes id: Int) {
    setText(getString(id))
}

fun TextSwitcher.setCurrentText(@StringRes id: Int) {
    setCurrentText(getString(id))
}
