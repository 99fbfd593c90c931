/*
 * A composite row view that inflates a layout holding a title, subtitle, divider, image and badge,
 * and fills those child views from XML attributes once during construction. After that, each
 * setter writes straight to one child view and may overwrite the XML value. setEnabled also
 * recolors the title and subtitle text.
 */
package com.galroza.rewardsapp.ui.views

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout

import androidx.core.content.ContextCompat

import com.galroza.rewardsapp.R
import com.galroza.rewardsapp.databinding.LayoutAccountListButtonBinding

class AccountListButton @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) :
    FrameLayout(context, attrs, defStyleAttr) {

    /**
     * Inflating with attachToRoot true adds the layout's views as children of this FrameLayout.
     * This property is declared before init, and Kotlin runs initializers in declaration order, so
     * the binding already exists when parseArgs runs.
     */
    private val binding = LayoutAccountListButtonBinding.inflate(LayoutInflater.from(context), this, true)

    init {
        attrs?.let { parseArgs(it) }
    }

    private fun parseArgs(attrs: AttributeSet) {
        context.obtainStyledAttributes(attrs, R.styleable.AccountListButton).apply {
            binding.titleText.text = getString(R.styleable.AccountListButton_title)
            binding.subtitleText.text = getString(R.styleable.AccountListButton_subtitle)
            // Visibility attributes are read as raw ints and assigned directly, so their XML
            // values must match View.VISIBLE, INVISIBLE or GONE. Subtitle, divider and image
            // default to VISIBLE; the badge defaults to INVISIBLE.
            binding.subtitleText.visibility = getInt(R.styleable.AccountListButton_subtitleVisible, VISIBLE)
            binding.divider.visibility = getInt(R.styleable.AccountListButton_showDivider, VISIBLE)
            binding.buttonImage.visibility = getInt(R.styleable.AccountListButton_showImage, VISIBLE)
            binding.badgeText.text = getString(R.styleable.AccountListButton_badgeText)
            binding.badgeText.visibility = getInt(R.styleable.AccountListButton_badgeVisible, INVISIBLE)
            binding.badgeText.chipBackgroundColor = getColor(R.styleable.AccountListButton_badgeBackground, 0)
            // Every value is read above before the TypedArray is recycled, because it must not be
            // used after recycle().
            recycle()
        }
    }

    fun setTitleText(titleTextResourceId: Int) {
        binding.titleText.setText(titleTextResourceId)
    }

    fun setSubtitleText(subtitleText: String?) {
        binding.subtitleText.text = subtitleText
    }

    fun setSubtitleVisibility(visibility: Int) {
        binding.subtitleText.visibility = visibility
    }

    fun setBadgeText(badgeText: String?) {
        binding.badgeText.text = badgeText
    }

    fun setBadgeVisibility(visibility: Int) {
        binding.badgeText.visibility = visibility
    }

    fun setButtonImageVisibility(visibility: Int) {
        binding.buttonImage.visibility = visibility
    }

    override fun setEnabled(enabled: Boolean) {
        super.setEnabled(enabled)
        // Only the two text views switch between the black and grey color resources; the divider,
        // image and badge keep their colors.
        val textColor = ContextCompat.getColor(context, if (enabled) R.color.black else R.color.grey)
        binding.titleText.setTextColor(textColor)
        binding.subtitleText.setTextColor(textColor)
    }
}
