/*
 * Lambda-based text change listening and small helpers for EditText content.
 */
package com.galroza.rewardsapp.extensions.android

import android.text.Editable
import android.widget.EditText

import com.galroza.rewardsapp.utils.listeners.SimpleTextWatcher

fun EditText.addAfterTextChangedListener(listener: (String) -> Unit) {
    addTextChangedListener(object : SimpleTextWatcher {
        // Fires after every edit with the whole current text as a String.
        override fun afterTextChanged(s: Editable) {
            listener(s.toString())
        }
    })
}

fun EditText.clearText() {
    // Passing null leaves the field empty.
    setText(null)
}

/**
 * Whitespace-only text counts as blank, so this returns false for it.
 */
fun EditText.isNotBlank() = !text.isBlank()
