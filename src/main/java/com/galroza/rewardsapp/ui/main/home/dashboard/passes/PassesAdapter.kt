/*
 * Shows a list of passes using one layout and one holder kind, both chosen by the caller through
 * the layout id and the factory. Each created holder gets the current click callback copied in,
 * and binding hands the pass at that position to the holder.
 */
package com.galroza.rewardsapp.ui.main.home.dashboard.passes

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.galroza.rewardsapp.uimodels.passes.PassUIModel

class PassesAdapter(
    private val passViewHolderLayout: Int,
    private val passViewHolderFactory: PassViewHolderFactory
) : RecyclerView.Adapter<PassesViewHolder>() {

    var passes: List<PassUIModel>? = null
    var clickListener: ((RecyclerView.ViewHolder, Int) -> Unit)? = null

    override fun getItemCount(): Int {
        // A null passes list gives zero rows.
        return passes?.size ?: 0
    }

    override fun onBindViewHolder(holder: PassesViewHolder, position: Int) {
        passes?.get(position)?.let {
            holder.bind(it)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): PassesViewHolder {
        return passViewHolderFactory.create(
            LayoutInflater.from(parent.context).inflate(passViewHolderLayout, parent, false)
        ).also {
            it.clickListener = clickListener
        }
    }

}
