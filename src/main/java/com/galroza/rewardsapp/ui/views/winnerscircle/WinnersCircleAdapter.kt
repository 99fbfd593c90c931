/*
 * Feeds winner entries to a looping carousel. With two or more items it reports two extra
 * positions: a copy of the last item before the first, and a copy of the first item after the
 * last.
 */
package com.galroza.rewardsapp.ui.views.winnerscircle

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.galroza.rewardsapp.R
import com.galroza.rewardsapp.uimodels.content.WinnersCircleUIModel

internal class WinnersCircleAdapter : RecyclerView.Adapter<WinnersCircleViewHolder>() {
    
    var items: List<WinnersCircleUIModel>? = null
    
    override fun getItemCount(): Int {
        val loadedItemsCount = items?.size ?: 0
        // For example, 3 items give 5 positions, while 0 or 1 items get no copies.
        return if (loadedItemsCount > 1) loadedItemsCount + 2 else loadedItemsCount
    }
    
    override fun onBindViewHolder(holder: WinnersCircleViewHolder, position: Int) {
        //Reduce headers and footers count
        when {
            // A single item has no copies, so its position is used as is. Otherwise position 0
            // shows the last item, the final position shows the first, and the rest shift back by
            // one, so with 3 items position 2 shows data[1].
            itemCount == 1 -> items?.let { data -> holder.bind(data[position]) }
            position == 0 -> items?.let { data -> holder.bind(data.last()) }
            position == itemCount - 1 -> items?.let { data -> holder.bind(data.first()) }
            else -> items?.let { data -> holder.bind(data[position - 1]) }
        }
    }
    
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): WinnersCircleViewHolder =
        WinnersCircleViewHolder(
            LayoutInflater.from(parent.context)
                .inflate(R.layout.fragment_winner_circle, parent, false)
        )
}
