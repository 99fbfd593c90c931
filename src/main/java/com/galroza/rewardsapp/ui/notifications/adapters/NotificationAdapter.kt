/*
 * Feeds a RecyclerView of inbox messages. It reports the size of the nullable items list and
 * inflates one notification row per view holder, passing each row the three optional click
 * callbacks. It then binds the message at a position into its holder.
 */
package com.galroza.rewardsapp.ui.notifications.adapters

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.galroza.rewardsapp.R
import com.galroza.rewardsapp.uimodels.InboxMessageUIModel

internal class NotificationAdapter(
        private val itemClickListener: ((RecyclerView.ViewHolder, Int) -> Unit)? = null,
        private val expandArrowClickListener: ((RecyclerView.ViewHolder, Int) -> Unit)? = null,
        private val deleteItemClickListener: ((RecyclerView.ViewHolder, Int) -> Unit)? = null
) : RecyclerView.Adapter<NotificationViewHolder>() {
    /**
     * Assigning this list does not notify the adapter, so the caller has to request a refresh. A
     * null list shows no rows.
     */
    var items: List<InboxMessageUIModel>? = null

    override fun getItemCount() = items?.size ?: 0

    override fun onBindViewHolder(holder: NotificationViewHolder, position: Int) {
        items?.get(position)?.let {
            holder.bind(it)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) = NotificationViewHolder(
            itemView = LayoutInflater.from(parent.context).inflate(
                    R.layout.view_holder_notification, parent, false),
            itemClickListener = itemClickListener,
            expandArrowClickListener = expandArrowClickListener,
            deleteItemClickListener = deleteItemClickListener
    )
}
