/*
 * Shows a labelled header above a RecyclerView and opens or closes the list when any part of the
 * view is tapped. The label is read once from styled attributes and the subtitle comes from
 * setSubtitle. Callers reach the list through recycler or getAdapter.
 */
package com.galroza.rewardsapp.ui.views

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import androidx.recyclerview.widget.RecyclerView
import com.galroza.rewardsapp.R
import com.galroza.rewardsapp.databinding.LayoutHeaderRecyclerBinding
import com.galroza.rewardsapp.extensions.android.animateRotation
import com.galroza.rewardsapp.extensions.android.gone
import com.galroza.rewardsapp.extensions.android.invisible
import com.galroza.rewardsapp.extensions.android.isVisible
import com.galroza.rewardsapp.extensions.android.visible

class HeaderRecycler @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    private val binding = LayoutHeaderRecyclerBinding.inflate(
        LayoutInflater.from(context), this, true
    )

    init {
        attrs?.let { parseAttributes(it) }

        setOnClickListener {
            animateFiltersVisibility(
                filters = binding.recycler,
                image = binding.expandImage,
                divider = binding.divider
            )
        }
    }

    /**
     * The list's current visibility is the only state. An open list is set gone, with the divider
     * shown and the image rotated back to 0. A closed list is shown, with the divider hidden and
     * the image turned to 180 degrees.
     */
    private fun animateFiltersVisibility(filters: View, image: View, divider: View) {
        if (filters.isVisible()) {
            filters.gone()
            divider.visible()
            image.animateRotation(0F)
        } else {
            filters.visible()
            divider.invisible()
            image.animateRotation(180F)
        }
    }

    private fun parseAttributes(attrs: AttributeSet) {
        val typedArray = context.obtainStyledAttributes(attrs, R.styleable.HeaderRecycler)
        binding.labelText.text = typedArray.getString(0)
        typedArray.recycle()
    }

    val recycler: RecyclerView
        get() = binding.recycler

    /**
     * A null subtitle clears the text.
     */
    fun setSubtitle(subtitle: String?) {
        binding.subtitleText.text = subtitle ?: ""
    }

    fun getAdapter(): RecyclerView.Adapter<RecyclerView.ViewHolder>? = binding.recycler.adapter
}
