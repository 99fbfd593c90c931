/*
 * Feeds a RecyclerView with event rows followed by an optional single footer row that shows either
 * a spinner or a retry button. Callers toggle the footer through showLoadingItem, showErrorItem
 * and hideLoadingErrorItem, which keep the footer flag and its state in step with the notify
 * calls. Item count and view types are derived from items plus that flag. Click and retry
 * callbacks must be set before holders are created, because each holder gets its own copy when it
 * is built.
 */
package com.galroza.rewardsapp.ui.catalog.recommended.adapter

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.galroza.rewardsapp.R
import com.galroza.rewardsapp.uimodels.events.Data

/**
 * items is a plain var, so replacing it does not notify the RecyclerView by itself.
 */
class EventsAdapter(var items: List<Data> = emptyList()) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    companion object {
        const val ITEM_VIEW_TYPE = 0
        const val LOADING_ERROR_VIEW_TYPE = 1
    }

    private var loadingErrorItemState: LoadingErrorViewHolder.State = LoadingErrorViewHolder.State.LOADING
    private var showLoadingErrorItem = false
    var itemClickListener: ((RecyclerView.ViewHolder, Int) -> Unit)? = null
    var tryAgainButtonListener: ((RecyclerView.ViewHolder, Int) -> Unit)? = null



    override fun getItemCount(): Int {
        // Adds one slot past the items while the footer is shown; for example, 5 events plus the
        // footer gives 6.
        return items.size +( if (showLoadingErrorItem) 1 else 0)
    }

    /**
     * With an empty list lastIndex is -1 and the range 0..-1 is empty, so position 0 becomes the
     * footer type.
     */
    override fun getItemViewType(position: Int) = when (position) {
        in 0..items.lastIndex -> ITEM_VIEW_TYPE
        else -> LOADING_ERROR_VIEW_TYPE
    }

    private fun createLoadingErrorViewHolder(inflater: LayoutInflater, parent: ViewGroup): LoadingErrorViewHolder {
        val loadingErrorViewHolder = LoadingErrorViewHolder(inflater.inflate(R.layout.view_holder_loading_error, parent, false))
        loadingErrorViewHolder.tryAgainButtonListener = tryAgainButtonListener
        return loadingErrorViewHolder
    }



    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        return when (viewType) {
            ITEM_VIEW_TYPE -> {
                EventViewHolder(inflater.inflate(R.layout.view_holder_events, parent, false), itemClickListener)
            }
            else -> createLoadingErrorViewHolder(inflater, parent)
        }
    }
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (holder) {
            is EventViewHolder -> holder.bind(items[position], position)
            is LoadingErrorViewHolder -> holder.bind(loadingErrorItemState)
        }
    }

    private fun showLoadingErrorItem(state: LoadingErrorViewHolder.State) {
        loadingErrorItemState = state
        // The first show inserts the footer at index items.size. Later calls only rebind it with
        // the new state.
        if (!showLoadingErrorItem) {
            showLoadingErrorItem = true
            notifyItemInserted(items.size)
        } else {
            notifyItemChanged(items.size)
        }
    }

    fun showErrorItem() {
        showLoadingErrorItem(LoadingErrorViewHolder.State.ERROR)
    }

    fun showLoadingItem() {
        showLoadingErrorItem(LoadingErrorViewHolder.State.LOADING)
    }

    fun hideLoadingErrorItem() {
        showLoadingErrorItem = false
        notifyItemRemoved(items.size)
    }

    /**
     * Equals items.size while the footer is shown, and -1 otherwise.
     */
    fun getErrorLoadingHolderPosition() = if (showLoadingErrorItem) {
        items.lastIndex + 1
    } else {
        -1
    }
}
