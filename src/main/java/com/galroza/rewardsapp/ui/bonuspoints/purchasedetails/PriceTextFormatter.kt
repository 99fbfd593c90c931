/*
 * Reformats a price field on each edit. Before the change it saves the cleaned old text, the old
 * length and the cursor position. After the change it strips the prefix and grouping separators
 * and caps the integer part. It then reformats the number, reattaches the typed fraction and moves
 * the cursor by the net length change. The three builders are reused across edits, and
 * beforeTextChanged must run first so the saved state matches the edit.
 */
package com.galroza.rewardsapp.ui.bonuspoints.purchasedetails

import android.content.Context
import android.text.Editable
import androidx.appcompat.widget.AppCompatEditText
import com.galroza.rewardsapp.R
import com.galroza.rewardsapp.extensions.common.delete
import com.galroza.rewardsapp.extensions.common.deleteAll
import com.galroza.rewardsapp.extensions.common.setNew
import com.galroza.rewardsapp.utils.listeners.SimpleTextWatcher
import java.math.RoundingMode
import java.text.DecimalFormat
import java.text.DecimalFormatSymbols

class PriceTextFormatter(
    private val editText: AppCompatEditText,
    private val prefix: Char,
    private val numberFormat: DecimalFormat,
    decimalSymbols: DecimalFormatSymbols
) : SimpleTextWatcher {

    companion object {
        /**
         * Digits allowed before the separator; typing a tenth one reverts the edit.
         */
        private const val MAX_DECIMAL_PART_LENGTH = 9
        /**
         * Counts the separator itself, so at most two fraction digits are kept.
         */
        private const val MAX_FRACTION_PART_LENGTH = 3
    }

    private var lengthBeforeChange: Int = 0
    private var selectionBeforeChange: Int = 0

    private val context: Context = editText.context
    private val decimalSep = decimalSymbols.decimalSeparator
    private val groupSep = decimalSymbols.groupingSeparator

    private val doubleStringBuilder = StringBuilder()
    private val textBeforeChangeBuilder = StringBuilder()
    private val formattedBuilder = StringBuilder()

    init {
        // Digits beyond the pattern's fraction limit are dropped rather than rounded up.
        numberFormat.roundingMode = RoundingMode.FLOOR
    }

    /**
     * Replaces whatever the pattern printed after the separator with the raw typed fraction, so a
     * trailing separator or trailing zero survives while typing; e.g. raw "12.50" keeps ".50" and
     * raw "12.509" keeps ".50". Does nothing when no separator was typed.
     */
    private fun addFractionPartIfMissing() {
        val startFractionPosition = doubleStringBuilder.indexOf(decimalSep)
        if (startFractionPosition == -1) return

        val currentFractionPosition = formattedBuilder.indexOf(decimalSep)
        if (currentFractionPosition != -1) {
            formattedBuilder.delete(currentFractionPosition, formattedBuilder.length)
        }

        val totalLength = doubleStringBuilder.length
        for (index in startFractionPosition until totalLength) {
            if (index - startFractionPosition < MAX_FRACTION_PART_LENGTH) {
                formattedBuilder.append(doubleStringBuilder[index])
            }
        }
    }

    private fun formatNumber(s: Editable) {
        // A lone prefix or separator clears the field instead of being parsed.
        if (s.length == 1 && (s.contains(prefix) || s.contains(decimalSep))) {
            editText.setText(null)
            return
        }

        if (s.isBlank()) return

        setStringAndClean(s, doubleStringBuilder)
        // Removing the prefix and grouping separators can leave only the separator, which cannot
        // be parsed.
        if (doubleStringBuilder.length == 1 && doubleStringBuilder[0] == decimalSep) {
            editText.setText(null)
            return
        }
        limitIntegerPart()
        val doubleSting = doubleStringBuilder.toString()
        formattedBuilder.setNew(numberFormat.format(numberFormat.parse(doubleSting).toDouble()))
        addFractionPartIfMissing()
        editText.setText(context.getString(R.string.dollar_prefix, formattedBuilder))

        updateSelection()
    }

    // Restores the previous text when the integer part gets too long.
    private fun limitIntegerPart() {
        val fractionPosition = doubleStringBuilder.indexOf(decimalSep)
        // E.g. cleaned "1234567890" has no separator and length 10, so the cleaned pre-edit text
        // is used instead.
        if (fractionPosition > MAX_DECIMAL_PART_LENGTH ||
            (fractionPosition == -1 && doubleStringBuilder.length > MAX_DECIMAL_PART_LENGTH)
        ) {
            doubleStringBuilder.setNew(textBeforeChangeBuilder)
        }
    }

    private fun setStringAndClean(sequence: CharSequence, dest: StringBuilder) {
        dest.setNew(sequence)
        dest.delete(prefix)
        dest.deleteAll(groupSep)
    }

    private fun updateSelection() {
        // The cursor shifts by the net length change; e.g. with "$999" and the cursor at 4, typing
        // 9 gives "$9,999", so the cursor lands at 6. A negative result puts it at the end.
        val lengthDiff = editText.length() - lengthBeforeChange

        if (selectionBeforeChange + lengthDiff < 0) {
            editText.setSelection(editText.length())
        } else {
            editText.setSelection(selectionBeforeChange + lengthDiff)
        }
    }

    override fun afterTextChanged(s: Editable) {
        // Detached while rewriting so the setText calls don't re-enter this watcher.
        editText.removeTextChangedListener(this)
        formatNumber(s)
        editText.addTextChangedListener(this)
    }

    override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {
        // Stored already cleaned, because limitIntegerPart copies it straight back into the raw
        // digits.
        setStringAndClean(s, textBeforeChangeBuilder)
        lengthBeforeChange = s.length
        selectionBeforeChange = editText.selectionStart
    }
}
