package com.galroza.rewardsapp.ui.views

import android.content.Context
import android.text.Editable
import android.util.AttributeSet
import android.view.KeyEvent
import android.view.inputmethod.EditorInfo
import androidx.annotation.ColorRes
import androidx.annotation.DrawableRes
import androidx.appcompat.widget.AppCompatEditText
import androidx.core.content.ContextCompat
import com.galroza.rewardsapp.R
import com.galroza.rewardsapp.extensions.android.disable
import com.galroza.rewardsapp.extensions.android.getColor
import com.galroza.rewardsapp.extensions.android.hideKeyboard
import com.galroza.rewardsapp.extensions.android.showKeyboard
import com.galroza.rewardsapp.extensions.common.format
import com.galroza.rewardsapp.extensions.common.parseLocaledLong
import com.galroza.rewardsapp.utils.listeners.SimpleTextWatcher

/**
 * Edit field for a points goal that keeps its text formatted as a grouped number and reports the
 * parsed value each time it is disabled.
 */
class PointsGoalEditText : AppCompatEditText {

    var onDisableListener: ((Long) -> Unit)? = null

    private var value: Long = 0

    init {
        // The watcher is attached before any text is set, so every later setText is reformatted.
        addTextChangedListener(FormatTextWatcher())
        setupEditorActionListener()
    }

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr)
    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, R.attr.editTextStyle)
    constructor(context: Context) : this(context, null)

    private fun enableFocus() {
        requestFocus()
        setSelection(length())
        context?.showKeyboard(this)
    }

    private fun setAppearance(@DrawableRes drawableRes: Int, @ColorRes colorRes: Int) {
        background = ContextCompat.getDrawable(context, drawableRes)
        setTextColor(getColor(colorRes))
    }

    private fun setupEditorActionListener() {
        setOnEditorActionListener { _, actionId, _ ->
            if (actionId == EditorInfo.IME_ACTION_DONE) {
                disable()
            }
            // Returning false lets the IME keep its default handling of the action after the field
            // is disabled.
            false
        }
    }

    /**
     * Back while editing disables the field and hides the keyboard; returning true consumes the
     * key so the screen does not also navigate back.
     */
    override fun onKeyPreIme(keyCode: Int, event: KeyEvent?): Boolean {
        if (keyCode == KeyEvent.KEYCODE_BACK && isEnabled) {
            disable()
            context?.hideKeyboard(windowToken)
            return true
        }
        return super.onKeyPreIme(keyCode, event)
    }

    override fun setEnabled(enabled: Boolean) {
        super.setEnabled(enabled)
        if (enabled) {
            enableFocus()
            setAppearance(R.drawable.light_grey_underline, R.color.black)
        } else {
            setAppearance(R.color.transparent, R.color.earn)
            // The listener receives the last parsed value, which is 0 after the text is cleared.
            onDisableListener?.invoke(value)
        }
    }

    private inner class FormatTextWatcher : SimpleTextWatcher {

        private var startLength = 0
        private var currentSelection = 0
        private val regex = Regex("\\D")

        override fun beforeTextChanged(
            s: CharSequence,
            start: Int,
            count: Int,
            after: Int
        ) {
            startLength = s.length
            currentSelection = selectionEnd
        }

        override fun afterTextChanged(s: Editable) {
            // The watcher removes itself around its own setText calls, otherwise each reformat
            // would re-enter afterTextChanged.
            removeTextChangedListener(this)
            // The digits of the text are checked against the cap; above it, the edit is undone
            // and the last accepted value is shown again instead of reformatting, so "1,000,0001"
            // becomes "1,000,000".
            val digits = s.toString().replace(regex, "")
            if (digits.isNotEmpty() && (digits.toLongOrNull() ?: Long.MAX_VALUE) > MAX_VALUE) {
                setText(value.format())
                setSelection(length())
            } else formatEdit(s.toString())
            addTextChangedListener(this)
        }

        private fun formatEdit(s: String) {
            if (s.isNotEmpty()) {
                formatNumber(s)
                setSelection()
            } else {
                // An empty field becomes "0" with the caret after it, so the value never stays
                // blank.
                value = 0
                setText("0")
                setSelection(length())
            }
        }

        private fun formatNumber(s: String) {
            // Every non-digit, including grouping separators, is stripped before parsing, so
            // "12,345" parses as 12345.
            val formattableString = s.replace(regex, "")
            value = formattableString.parseLocaledLong()
            setText(value.format())
        }

        private fun setSelection() {
            // The caret shifts by the change in length that formatting caused; typing the fourth
            // digit of "123" gives "1,234", so a caret at 4 moves to 5.
            val offset = (length() - startLength) + currentSelection
            if (offset < 0) {
                setSelection(length())
            } else {
                setSelection(offset)
            }
        }
    }

    companion object {
        private const val MAX_VALUE = 1_000_000
    }
}
