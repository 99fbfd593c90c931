/*
 * Inflates LayoutTooltipViewBinding into this FrameLayout as soon as the view is built, and
 * exposes setters that fill its title, message, action text and image from resource ids. The click
 * listener is set on the action text only, so only taps on that text reach it.
 */
package com.galroza.rewardsapp.ui.ticketupload.taketicketphoto

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import com.galroza.rewardsapp.databinding.LayoutTooltipViewBinding

/**
 * The text card of a tooltip step: title, message, image and an action link.
 */
class TooltipInfoView @JvmOverloads constructor(
        context: Context,
        attrs: AttributeSet? = null,
        defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    /**
     * Passing true attaches the inflated layout as this view's child at once, so every setter
     * works right after construction.
     */
    private val binding = LayoutTooltipViewBinding.inflate(LayoutInflater.from(context), this, true)

    fun setTitle(@StringRes title: Int) {
        binding.tooltipTitleText.setText(title)
    }

    fun setMessage(@StringRes message: Int) {
        binding.tooltipMessageText.setText(message)
    }

    fun setAction(@StringRes action: Int) {
        binding.tooltipActionText.setText(action)
    }

    fun setImage(@DrawableRes image: Int) {
        binding.tooltipImage.setImageResource(image)
    }

    fun setActionClickListener(listener: () -> Unit) {
        // The Kotlin lambda is wrapped in a click listener; each call replaces the listener set
        // before.
        binding.tooltipActionText.setOnClickListener { listener() }
    }
}
