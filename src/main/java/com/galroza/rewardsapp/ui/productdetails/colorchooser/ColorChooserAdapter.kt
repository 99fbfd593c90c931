/*
 * Lists color swatches and tracks one selected position. Each created view holder gets the current
 * listener, and bind passes the selected position so that each holder can show or hide its
 * indicator.
 */
package com.galroza.rewardsapp.ui.productdetails.colorchooser

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.galroza.rewardsapp.R
import com.galroza.rewardsapp.uimodels.product.ProductColorUIModel

internal class ColorChooserAdapter(var colors: List<ProductColorUIModel>)
    : RecyclerView.Adapter<ColorChooserViewHolder>() {

    var listener: ((RecyclerView.ViewHolder, Int) -> Unit)? = null

    /**
     * Starts at 0, so the first color shows as selected until selectColor is called.
     */
    private var selectedColorPosition: Int = 0

    override fun getItemCount() = colors.size

    override fun onBindViewHolder(holder: ColorChooserViewHolder, position: Int) {
        holder.bind(colors[position], selectedColorPosition)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ColorChooserViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        val view = inflater.inflate(R.layout.view_holder_color_chooser, parent, false)
        return ColorChooserViewHolder(view).apply { clickListener = listener }
    }

    /**
     * Marks both the old and the new rows as changed, so a move from 0 to 2 rebinds rows 0 and 2.
     * Rebinding happens on a later layout pass, after the field is updated, so both rows see the
     * new selection.
     */
    fun selectColor(position: Int) {
        notifyItemChanged(selectedColorPosition)
        notifyItemChanged(position)
        selectedColorPosition = position
    }

}
