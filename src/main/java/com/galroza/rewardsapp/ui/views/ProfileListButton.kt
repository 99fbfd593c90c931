package com.galroza.rewardsapp.ui.views

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import androidx.core.content.ContextCompat
import com.galroza.rewardsapp.R
import com.galroza.rewardsapp.databinding.LayoutProfileListButtonBinding

/**
 * Profile row whose title, divider visibility and icon visibility come from layout attributes.
 */
class ProfileListButton : FrameLayout {

    private val binding: LayoutProfileListButtonBinding =
        LayoutProfileListButtonBinding.inflate(LayoutInflater.from(context), this, true)

    constructor(
        context: Context,
        attrs: AttributeSet?,
        defStyleAttr: Int
    ) : super(context, attrs, defStyleAttr) {
        // Attributes are read after the binding is inflated, since parseArgs writes into its
        // views.
        attrs?.parseArgs()
    }

    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0)

    constructor(context: Context) : this(context, null)

    /**
     * Besides the standard enabled state, the title is greyed out when disabled.
     */
    override fun setEnabled(enabled: Boolean) {
        super.setEnabled(enabled)

        val color = ContextCompat.getColor(
            context,
            if (enabled) R.color.black else R.color.grey
        )

        binding.titleText.setTextColor(color)
    }

    fun setTitleText(res: Int) {
        binding.titleText.setText(res)
    }

    private fun AttributeSet.parseArgs() {
        val typedArray = context.obtainStyledAttributes(this, R.styleable.ProfileListButton)
        // The indices follow the order of entries in the ProfileListButton styleable, so
        // reordering them there changes which attribute is read.
        binding.titleText.text = typedArray.getString(3)
        // The stored integer is applied directly as a View visibility constant, defaulting to
        // visible.
        binding.divider.visibility = typedArray.getInt(0, View.VISIBLE)
        binding.buttonImage.visibility = typedArray.getInt(2, View.VISIBLE)
        typedArray.recycle()
    }
}
