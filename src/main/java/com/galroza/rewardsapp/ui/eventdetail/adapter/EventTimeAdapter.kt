/*
 * Lists event time strings in a RecyclerView and can add one extra row after them that shows a
 * loading or error state. getItemCount adds that row only while showLoadingErrorItem is true.
 * getItemViewType gives every position past the strings to that row, and onCreateViewHolder builds
 * the matching holder for each view type.
 */
package com.galroza.rewardsapp.ui.eventdetail.adapter

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.galroza.rewardsapp.R
import com.galroza.rewardsapp.ui.catalog.recommended.adapter.LoadingErrorViewHolder

class EventTimeAdapter(
    var items: List<String> = listOf()
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    var itemClickListener: ((RecyclerView.ViewHolder, position: Int) -> Unit)? = null

    private var showLoadingErrorItem: Boolean = false

    private fun createLoadingErrorViewHolder(
        inflater: LayoutInflater,
        parent: ViewGroup
    ): LoadingErrorViewHolder {
        val view =
            inflater.inflate(R.layout.view_holder_loading_error, parent, false)
        // The retry callback is copied when the holder is created, so setting
        // tryAgainButtonListener later doesn't reach error rows that already exist.
        return LoadingErrorViewHolder(view).apply {
            tryAgainButtonListener = this@EventTimeAdapter.tryAgainButtonListener
        }
    }

    var tryAgainButtonListener: ((RecyclerView.ViewHolder, position: Int) -> Unit)? = null
    private var loadingErrorItemState: LoadingErrorViewHolder.State = LoadingErrorViewHolder.State.LOADING

    override fun getItemCount() = items.size + if (showLoadingErrorItem) 1 else 0

    /**
     * With three times and the extra row shown, positions 0 to 2 get ITEM_VIEW_TYPE and position 3
     * gets LOADING_ERROR_VIEW_TYPE.
     */
    override fun getItemViewType(position: Int): Int = if (position >= 0 && position < items.size) ITEM_VIEW_TYPE else LOADING_ERROR_VIEW_TYPE

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // Chooses by the holder's class rather than the view type, and a holder of any other class
        // is left unbound.
        when (holder) {
            is EventTimeViewHolder  -> holder.bind(eventTime = items[position])
            is LoadingErrorViewHolder -> holder.bind(loadingErrorItemState)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        return if (viewType == ITEM_VIEW_TYPE) {
            val itemView = inflater
                .inflate(R.layout.view_event_time, parent, false)
            EventTimeViewHolder(itemView, itemClickListener)
        } else {
            createLoadingErrorViewHolder(inflater, parent)
        }
    }

    companion object {
        const val ITEM_VIEW_TYPE = 0
        const val LOADING_ERROR_VIEW_TYPE = 1
    }
}
