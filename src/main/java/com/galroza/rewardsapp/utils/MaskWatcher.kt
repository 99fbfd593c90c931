/*
 * Formats typed card-number style input into groups of four, while an optional second field shows
 * the placeholder for the characters still to come. beforeTextChanged records whether the change
 * removes characters. For inserts, afterTextChanged rebuilds the hint, colors the typed part black
 * and adds the mask's separator at the cursor. isRunning stops the watcher from reacting to its
 * own append, insert and setText calls.
 */
package com.galroza.rewardsapp.utils

import android.graphics.Color
import android.text.Editable
import android.text.SpannableString
import android.text.Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
import android.text.TextWatcher
import android.text.style.ForegroundColorSpan
import androidx.appcompat.widget.AppCompatEditText

class MaskWatcher(
        private val mask: String,
        private val codeEdit: AppCompatEditText? = null,
        private val codeEditHint: AppCompatEditText? = null
) : TextWatcher {

    private var isRunning = false
    private var isDeleting = false
    var hintText: String = "XXXX XXXX XXXX XXXX "

    companion object {
        /**
         * Builds a watcher with no linked fields, so only separators are inserted.
         */
        fun buildCpf(): MaskWatcher {
            return MaskWatcher("#### #### #### #### ")
        }
    }

    override fun onTextChanged(charSequence: CharSequence, start: Int, before: Int, count: Int) {

    }

    override fun beforeTextChanged(charSequence: CharSequence, start: Int, count: Int, after: Int) {
        isDeleting = count > after

        // Resets the hint to the full placeholder when the field held a single character before
        // the change.
        if (charSequence.length == 1)
            codeEditHint?.setText(hintText)
    }

    override fun afterTextChanged(editable: Editable) {
        // Deletions skip all formatting, so a removed separator stays gone until the next insert.
        if (isRunning || isDeleting) return

        isRunning = true
        val editableLength = editable.length
        var textToShow = hintText

        if (editableLength <= 20) {
            try {
                // Keeps the hint at full width: with 6 typed characters, hintText is shown from
                // index 6 on.
                val subText = hintText.substring(editableLength)
                textToShow = "${editable.toString()}$subText"
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }

        if (editableLength < mask.length) {
            val colorSpannable = SpannableString(textToShow)
            colorSpannable.setSpan(ForegroundColorSpan(Color.BLACK), 0, editableLength,
                    SPAN_EXCLUSIVE_EXCLUSIVE)

            codeEditHint?.setText(colorSpannable)

            // With the default mask, typing 1234 appends a space. If that space is deleted and 5
            // is then typed, giving 12345, a space is inserted at index 4, giving 1234 5.
            if (mask[editableLength] != '#') {
                editable.append(mask[editableLength])
            } else if (mask[editableLength - 1] != '#') {
                editable.insert(editableLength - 1, mask, editableLength - 1, editableLength)
            }

        } else {
            // At mask length or beyond, the last character is dropped, the text is trimmed and the
            // cursor is moved to the end.
            val trimmed = editable.toString().dropLast(1).trim()
            codeEdit?.setText(trimmed)
            codeEdit?.setSelection(codeEdit.length())
        }

        isRunning = false
    }

}
