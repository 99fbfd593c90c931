/*
 * Wraps a plain text field with an error label that is set up once from styled attributes: index 1
 * gives the error text, index 0 the hint and index 2 the input mode. Callers then drive it through
 * forwarding methods, toggling the error with setErrorVisibility and reacting to edits through a
 * raw TextWatcher or a string callback.
 */
package com.galroza.rewardsapp.ui.views

import android.content.Context
import android.text.TextWatcher
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.inputmethod.EditorInfo
import android.widget.LinearLayout
import com.galroza.rewardsapp.R
import com.galroza.rewardsapp.databinding.ViewErrorMessageEditTextBinding
import com.galroza.rewardsapp.extensions.android.addAfterTextChangedListener
import com.galroza.rewardsapp.extensions.android.isNotBlank
import com.galroza.rewardsapp.extensions.android.visibleGone

class ErrorMessageEditTextLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0
) : LinearLayout(context, attrs, defStyle) {

    private val binding = ViewErrorMessageEditTextBinding
        .inflate(LayoutInflater.from(context), this, true)

    var text: String?
        get() {
            return binding.editText.text.toString()
        }
        set(value) {
            binding.editText.setText(value)
        }

    /**
     * Records the mode chosen in initAttributes and stays NAME unless the attributes say
     * otherwise.
     */
    private var inputType: InputType = InputType.NAME

    init {
        initAttributes(attrs)
    }

    private fun initAttributes(attrs: AttributeSet?) {
        val typedArray = context.obtainStyledAttributes(
            attrs, R.styleable.ErrorMessageEditTextLayout
        )
        typedArray.apply {
            try {
                binding.errorTextView.text = getString(1) ?: ""

                // Mode 0 forces plain text input and NAME. Any other value marks PRICE and keeps
                // whatever input type the inflated layout gave the field.
                val inputType = getInt(2, 0)
                if (inputType == 0){
                    this@ErrorMessageEditTextLayout.inputType = InputType.NAME
                    binding.editText.inputType = EditorInfo.TYPE_CLASS_TEXT
                }
                else{
                    this@ErrorMessageEditTextLayout.inputType = InputType.PRICE
                }

                // A missing hint attribute yields null here, which clears the hint.
                binding.editText.hint = getString(0)
            } finally {
                recycle()
            }
        }
    }

    fun addTextWatcher(textWatcher: TextWatcher) {
        binding.editText.addTextChangedListener(textWatcher)
    }

    fun addTextChangeListener(callback: (String) -> Unit) {
        binding.editText.addAfterTextChangedListener { callback(it) }
    }

    fun isNotBlank(): Boolean {
        return binding.editText.isNotBlank()
    }

    /**
     * Only the inner field is enabled or disabled; super is not called.
     */
    override fun setEnabled(enabled: Boolean) {
        binding.editText.isEnabled = enabled
    }

    fun setErrorVisibility(visible: Boolean) {
        binding.errorTextView.visibleGone(visible)
    }

    private enum class InputType() {
        NAME, PRICE
    }

}
