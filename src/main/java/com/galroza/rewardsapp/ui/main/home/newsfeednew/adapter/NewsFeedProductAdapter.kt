/*
 * Feeds a RecyclerView with news-feed products, followed, when enabled, by one trailing row that
 * shows a loading or error state with a retry button. getItemCount adds that extra row, and
 * getItemViewType gives the loading/error type to every position past the last product.
 * onCreateViewHolder and onBindViewHolder then pick the matching holder and its data. The click
 * and retry listeners are copied into holders only when those holders are created, so holders made
 * earlier keep the value they were given.
 */
package com.galroza.rewardsapp.ui.main.home.newsfeednew.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.galroza.rewardsapp.R
import com.galroza.rewardsapp.ui.catalog.recommended.adapter.LoadingErrorViewHolder
import com.galroza.rewardsapp.ui.catalog.recommended.adapter.LoadingErrorViewHolder.State
import com.galroza.rewardsapp.ui.main.home.newsfeednew.NewsFeedProductModel
import com.galroza.rewardsapp.ui.main.home.newsfeednew.NewsFeedProductViewHolder

class NewsFeedProductAdapter(
        var items: List<NewsFeedProductModel> = listOf()
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    companion object {
        const val ITEM_VIEW_TYPE = 0
        const val LOADING_ERROR_VIEW_TYPE = 1
    }

    var itemClickListener: ((RecyclerView.ViewHolder, Int) -> Unit)? = null
    var tryAgainButtonListener: ((RecyclerView.ViewHolder, Int) -> Unit)? = null
    private var loadingErrorItemState: State = State.LOADING
    private var showLoadingErrorItem = false

    private fun createLoadingErrorViewHolder(
            inflater: LayoutInflater, parent: ViewGroup): LoadingErrorViewHolder {
        val view = inflater.inflate(R.layout.view_holder_loading_error, parent, false)
        val holder = LoadingErrorViewHolder(view)
        holder.tryAgainButtonListener = tryAgainButtonListener
        return holder
    }

    /**
     * With 3 products and the extra row enabled, the count is 4, and position 3 is the
     * loading/error row.
     */
    override fun getItemCount() = items.size + if (showLoadingErrorItem) 1 else 0

    /**
     * When items is empty, the range 0..-1 is empty, so every position gets the loading/error
     * type.
     */
    override fun getItemViewType(position: Int) = if (position in 0..(items.size - 1)) {
        ITEM_VIEW_TYPE
    } else {
        LOADING_ERROR_VIEW_TYPE
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // Holders of any other type are left unbound.
        when (holder) {
            is NewsFeedProductViewHolder -> holder.bind(items[position])
            is LoadingErrorViewHolder -> holder.bind(loadingErrorItemState)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val inflater = LayoutInflater.from(parent.context)

        return when (viewType) {
            ITEM_VIEW_TYPE -> {
                val view = inflater.inflate(R.layout.view_holder_newsfeed_product, parent, false)
                // The product holder receives the listener value current at this moment, not a
                // live reference to the property.
                NewsFeedProductViewHolder(view, itemClickListener)
            }
            else -> createLoadingErrorViewHolder(inflater, parent)
        }
    }
}
