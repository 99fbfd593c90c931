/*
 * Supplies passes to PassViewHolder; a null list counts as no items.
 */
package com.galroza.rewardsapp.ui.passes.list.adapters

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.galroza.rewardsapp.R
import com.galroza.rewardsapp.uimodels.passes.PassUIModel

class PassesAdapter(var passes: List<PassUIModel>? = null) : RecyclerView.Adapter<PassViewHolder>() {

    var clickListener: ((RecyclerView.ViewHolder, Int) -> Unit)? = null

    override fun getItemCount() = passes?.count() ?: 0

    override fun onBindViewHolder(viewHolder: PassViewHolder, position: Int) {
        passes?.get(position)?.let {
            viewHolder.bind(it)
        }
    }

    override fun onCreateViewHolder(container: ViewGroup, viewType: Int): PassViewHolder {
        val viewHolder =
            LayoutInflater
                .from(container.context)
                .inflate(R.layout.fragment_pass, container, false)
                .run(::PassViewHolder)

        // Each holder gets a copy of the listener when it is created, so replacing clickListener
        // later does not reach holders that already exist.
        viewHolder.clickListener = clickListener

        return viewHolder
    }
}
