/*
 * Wraps a button and a loading indicator from an inflated layout so the control can switch between
 * a clickable titled state and a busy state. showLoading clears the inner button's title and
 * listener, and hideLoading puts them back from the stored fields. Titles and listeners must
 * therefore be set through this class for the restored values to be current.
 */
package com.galroza.rewardsapp.ui.views

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.annotation.StringRes
import androidx.constraintlayout.widget.ConstraintLayout
import com.galroza.rewardsapp.R
import com.galroza.rewardsapp.databinding.ViewLoadingButtonBinding
import com.galroza.rewardsapp.extensions.android.gone
import com.galroza.rewardsapp.extensions.android.visible

class LoadingButton @JvmOverloads constructor(
        context: Context,
        attrs: AttributeSet? = null,
        defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    private val binding = ViewLoadingButtonBinding.inflate(LayoutInflater.from(context), this)

    private var clickListener: OnClickListener? = null
    /**
     * Holds the last title from the attributes or setText; it stays null until one is set, and
     * hideLoading restores it as is.
     */
    private var buttonTitle: String? = null

    init {
        attrs?.let { readAttributes(it) }
    }

    private fun readAttributes(attrs: AttributeSet) {
        context.obtainStyledAttributes(attrs, R.styleable.LoadingButton)
                .apply {
                    // Reads index 0 of the LoadingButton styleable array; getString returns null
                    // when the attribute is absent.
                    buttonTitle = getString(0)
                }.also {
                    binding.loadingButton.text = buttonTitle
                }
                .recycle()
    }

    fun hideLoading() {
        binding.loadingButton.setOnClickListener(clickListener)
        binding.loadingButton.text = buttonTitle
        binding.buttonLoadingIndicator.gone()
    }

    override fun setEnabled(isEnabled: Boolean) {
        super.setEnabled(isEnabled)
        binding.loadingButton.apply { this.isEnabled = isEnabled }
    }

    override fun setOnClickListener(clickListener: OnClickListener?) {
        this.clickListener = clickListener
        binding.loadingButton.setOnClickListener(clickListener)
    }

    fun setText(text: String) {
        buttonTitle = text
        binding.loadingButton.text = text
    }

    fun setText(@StringRes id: Int) {
        binding.loadingButton.setText(id)
        // Reads back the resolved resource string so that hideLoading can restore it.
        buttonTitle = binding.loadingButton.text.toString()
    }

    fun showLoading() {
        binding.loadingButton.apply {
            // Removing the listener while loading blocks repeated clicks; hideLoading puts the
            // stored listener back.
            setOnClickListener(null)
            text = null
        }
        binding.buttonLoadingIndicator.visible()
    }
}
