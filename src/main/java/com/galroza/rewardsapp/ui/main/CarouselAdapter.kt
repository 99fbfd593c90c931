/*
 * Base RecyclerView adapter whose subclasses supply the item layout and holder. Each inflated item
 * is sized to a fraction of its parent's width.
 */
package com.galroza.rewardsapp.ui.main

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView

private const val VIEW_WIDTH = .885

abstract class CarouselAdapter<T : RecyclerView.ViewHolder> : RecyclerView.Adapter<T>() {

    abstract fun provideViewHolder(itemView: View): T

    abstract fun getViewHolderLayout(): Int

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): T {
        val itemView = LayoutInflater.from(parent.context).inflate(getViewHolderLayout(), parent, false)
        // With VIEW_WIDTH at 0.885, a 1000 px parent gives 885 px items; toInt truncates.
        itemView.layoutParams.width = (parent.width * VIEW_WIDTH).toInt()
        return provideViewHolder(itemView)
    }
}
