/*
 * Holds the inflated header row of the ticket list and binds no data.
 */
package com.galroza.rewardsapp.ui.ticketupload.selectmovie.adapters

import android.view.View
import androidx.recyclerview.widget.RecyclerView

class TicketHeaderViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView)
