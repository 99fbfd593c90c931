/*
 * Shows a header row followed by one row per ticket. Layout ids serve as view types, so position 0
 * is always the header. The ticket list is kept by reference, so changes to it show up once the
 * adapter is notified. The click listener is copied into each item holder when it is created.
 */
package com.galroza.rewardsapp.ui.ticketupload.selectmovie.adapters

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.galroza.rewardsapp.R
import com.galroza.rewardsapp.uimodels.content.MovieTicketUIModel

class TicketsAdapter(
    private val tickets: List<MovieTicketUIModel>
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Read only in createItemViewHolder, so it must be set before holders are created; later
     * changes do not reach existing holders.
     */
    var clickListener: ((RecyclerView.ViewHolder, position: Int) -> Unit)? = null

    /**
     * Layout resource ids double as view type ids, and onCreateViewHolder inflates whichever one
     * it receives.
     */
    override fun getItemViewType(position: Int): Int {
        return if (position == 0) R.layout.view_holder_movie_ticket_header else R.layout.view_holder_movie_ticket
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        return if (viewType == R.layout.view_holder_movie_ticket_header) {
            createTicketHeaderViewHolder(parent, inflater)
        } else {
            createItemViewHolder(parent, inflater)
        }
    }

    /**
     * One extra row for the header, so an empty ticket list still gives a count of 1.
     */
    override fun getItemCount(): Int = tickets.size + 1

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // Position 3 maps to tickets[2]. The header's position gives -1, but that index is never
        // used.
        val ticketPosition = position - 1 // ignore first item as it is header's item

        // Header holders match no branch and are left unbound.
        when (holder) {
            is TicketViewHolder -> holder.bind(tickets[ticketPosition])
        }
    }

    private fun createTicketHeaderViewHolder(
        parent: ViewGroup,
        inflater: LayoutInflater
    ): TicketHeaderViewHolder {
        val view = inflater.inflate(R.layout.view_holder_movie_ticket_header, parent, false)
        return TicketHeaderViewHolder(view)
    }

    private fun createItemViewHolder(
        parent: ViewGroup,
        inflater: LayoutInflater
    ): TicketViewHolder {
        val view = inflater.inflate(R.layout.view_holder_movie_ticket, parent, false)
        return TicketViewHolder(view).apply {
            // Copies the listener value at creation time, not a link to the adapter's property.
            clickListener = this@TicketsAdapter.clickListener
        }
    }
}
