/*
 * Wraps an auto-complete text field with an error label and picks its hint from styled attributes
 * according to ProfileFragment.isCardHolder. Callers attach adapters, watchers and the focus
 * listener through forwarding methods. After setFocusChangeListener is called, gaining focus
 * installs ItemDetailsAdapter.adapter, and losing focus can show or hide the error depending on
 * ItemDetailsAdapter.modelNolist.
 */
package com.galroza.rewardsapp.ui.views

import android.content.Context
import android.text.TextWatcher
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.ArrayAdapter
import android.widget.LinearLayout
import com.galroza.rewardsapp.R
import com.galroza.rewardsapp.databinding.ViewErrorMessageAutoCompleteEditTextBinding
import com.galroza.rewardsapp.extensions.android.invisible
import com.galroza.rewardsapp.extensions.android.isNotBlank
import com.galroza.rewardsapp.extensions.android.visible
import com.galroza.rewardsapp.ui.bonuspoints.purchasedetails.ItemDetailsAdapter
import com.galroza.rewardsapp.ui.main.profile.ProfileFragment

class ErrorMessageAutoCompleteEditTextLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0
) : LinearLayout(context, attrs, defStyle) {

    private val binding = ViewErrorMessageAutoCompleteEditTextBinding
        .inflate(LayoutInflater.from(context), this, true)

    /**
     * Returns the field's text through toString, so the getter gives an empty string rather than
     * null when nothing is typed.
     */
    var text: String?
        get() = binding.editText.text.toString()
        set(value) {
            binding.editText.setText(value)
        }

    init {
        initAttributes(attrs)
    }

    private fun initAttributes(attrs: AttributeSet?) {
        val typedArray = context.obtainStyledAttributes(
            attrs, R.styleable.ErrorMessageAutoCompleteEditTextLayout
        )
        typedArray.apply {
            try {
                // Attribute index 2 feeds the error label, and index 1 or 0 feeds the hint; a
                // missing value becomes an empty string. The flag is read only here, so a later
                // change to isCardHolder does not change the hint unless setHint is called.
                binding.errorTextView.text = getString(2) ?:""
                if (ProfileFragment.isCardHolder == "true"){
                    binding.editText.hint = getString(1) ?: ""
                }
                else {
                    binding.editText.hint = getString(0) ?: ""
                }

            } finally {
                recycle()
            }
        }
    }

    fun isNotBlank(): Boolean {
        return binding.editText.isNotBlank()
    }

    /**
     * Enables or disables only the inner field without calling super, so this layout's own enabled
     * state stays unchanged.
     */
    override fun setEnabled(enabled: Boolean) {
        binding.editText.isEnabled = enabled
    }

    fun setErrorVisibility(visible: Boolean) {
        when {
            visible -> binding.errorTextView.visible()
            else -> binding.errorTextView.invisible()
        }
    }

    fun setHint(hint: String) {
        binding.editText.hint = hint
    }

    fun addTextWatcher(textWatcher: TextWatcher) {
        binding.editText.addTextChangedListener(textWatcher)
    }

    fun setAdapter(adapter: ArrayAdapter<String>) {
        binding.editText.setAdapter(adapter)
    }

    fun showDropDown() {
        binding.editText.showDropDown()
    }
    fun setFocusChangeListener(){
        binding.editText.onFocusChangeListener = OnFocusChangeListener { _, hasFocus ->
            if (hasFocus)
                binding.editText.setAdapter(
                    ItemDetailsAdapter.adapter
                )
            // Validation runs only when the flag is the string "false". Leaving a non-empty field
            // whose text is not in modelNolist shows the error, and gaining focus or leaving the
            // field empty hides it. A listed entry leaves the error as it was, and any other flag
            // value hides the error.
            if (ProfileFragment.isCardHolder=="false")
          {if (!hasFocus && text.toString() !="") {
                if (!ItemDetailsAdapter.modelNolist.contains(text.toString())){
                    setErrorVisibility(true)
                }
            } else {
                setErrorVisibility(false)
            }
        }
            else {
                setErrorVisibility(false)
            }
        }
    }
}
