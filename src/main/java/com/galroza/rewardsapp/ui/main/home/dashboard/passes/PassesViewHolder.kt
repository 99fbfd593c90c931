/*
 * Base for pass rows: subclasses bind a pass and invoke clickListener, which the adapter fills in
 * when it creates the holder.
 */
package com.galroza.rewardsapp.ui.main.home.dashboard.passes

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.galroza.rewardsapp.uimodels.passes.PassUIModel

abstract class PassesViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

    var clickListener: ((RecyclerView.ViewHolder, Int) -> Unit)? = null

    abstract fun bind(pass: PassUIModel)
}
