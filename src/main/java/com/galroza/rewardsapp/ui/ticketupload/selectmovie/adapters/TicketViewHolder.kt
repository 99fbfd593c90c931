/*
 * Binds one ticket row: the title, a formatted points line and an image loaded through Glide with
 * a cross-fade. Clicks are reported through a listener the adapter assigns after creating the
 * holder.
 */
package com.galroza.rewardsapp.ui.ticketupload.selectmovie.adapters

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.galroza.rewardsapp.R
import com.galroza.rewardsapp.extensions.common.loadCrossFade
import com.galroza.rewardsapp.uimodels.content.MovieTicketUIModel

class TicketViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

    private val ticketTitle: TextView = itemView.findViewById(R.id.ticketTitle)
    private val ticketImage: ImageView = itemView.findViewById(R.id.ticketImage)
    private val pointsPerTicketText: TextView = itemView.findViewById(R.id.pointsPerTicketText)

    /**
     * While this is null, clicks on the row do nothing.
     */
    var clickListener: ((RecyclerView.ViewHolder, position: Int) -> Unit)? = null

    init {
        // adapterPosition counts the header row, so the first ticket reports 1. It can also be
        // RecyclerView.NO_POSITION (-1) while the layout is changing.
        itemView.setOnClickListener { clickListener?.invoke(this, adapterPosition) }
    }

    fun bind(ticket: MovieTicketUIModel): Unit = with(ticket) {
        ticketTitle.text = title
        // points is filled into the format argument of the string resource.
        pointsPerTicketText.text = itemView.context.getString(R.string.ticket_upload_points_per_ticket, points)

        Glide
            .with(itemView)
            .loadCrossFade(image)
            .into(ticketImage)
    }
}
