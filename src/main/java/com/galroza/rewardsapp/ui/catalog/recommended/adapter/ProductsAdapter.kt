/*
 * Feeds a RecyclerView grid with product previews, plus an optional footer row after the last
 * product that shows either a loading or an error state. Callers switch the footer with
 * showLoadingItem, showErrorItem and hideLoadingErrorItem. These methods update two private fields
 * and fire the matching notify call. The item count, view type and binding are all worked out from
 * those fields and the items list.
 */
package com.galroza.rewardsapp.ui.catalog.recommended.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.galroza.rewardsapp.R
import com.galroza.rewardsapp.uimodels.product.ProductPreviewUIModel

class ProductsAdapter(var items: List<ProductPreviewUIModel> = listOf()) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    companion object {
        const val ITEM_VIEW_TYPE = 0
        const val LOADING_ERROR_VIEW_TYPE = 1
    }

    /**
     * Both listeners are handed to view holders only when the holders are created. They must
     * therefore be set before the RecyclerView first creates holders, because later assignments do
     * not reach holders that already exist.
     */
    var itemClickListener : ((RecyclerView.ViewHolder, Int) -> Unit)? = null
    var tryAgainButtonListener : ((RecyclerView.ViewHolder, Int) -> Unit)? = null

    private var showLoadingErrorItem = false
    private var loadingErrorItemState = LoadingErrorViewHolder.State.LOADING

    private fun createLoadingErrorViewHolder(inflater: LayoutInflater, parent: ViewGroup): LoadingErrorViewHolder {
        val itemView = inflater.inflate(R.layout.view_holder_loading_error, parent, false)

        return LoadingErrorViewHolder(itemView).apply {
            this.tryAgainButtonListener = this@ProductsAdapter.tryAgainButtonListener
        }
    }

    fun showErrorItem() {
        showLoadingErrorItem(LoadingErrorViewHolder.State.ERROR)
    }

    fun showLoadingItem() {
        showLoadingErrorItem(LoadingErrorViewHolder.State.LOADING)
    }

    /**
     * The first call inserts the footer at position items.size. Later calls, made while the footer
     * is already shown, only rebind it with the new state. For example, with 10 items the footer
     * sits at position 10 and the count becomes 11.
     */
    private fun showLoadingErrorItem(loadingErrorItemState: LoadingErrorViewHolder.State) {
        this.loadingErrorItemState = loadingErrorItemState

        if (!showLoadingErrorItem) {
            showLoadingErrorItem = true
            notifyItemInserted(items.size)
        }
        else {
            notifyItemChanged(items.size)
        }
    }

    fun hideLoadingErrorItem() {
        showLoadingErrorItem = false
        notifyItemRemoved(items.size)
    }

    /**
     * Returns -1 when the footer is hidden, which matches no adapter position.
     */
    fun getErrorLoadingHolderPosition(): Int = if (showLoadingErrorItem) items.size else -1

    override fun getItemCount() : Int = items.size + if (showLoadingErrorItem) 1 else 0

    /**
     * Every position at or past items.size is treated as the footer. For example, with 10 items,
     * position 10 gets LOADING_ERROR_VIEW_TYPE.
     */
    override fun getItemViewType(position: Int): Int = if (position >= 0 && position < items.size) ITEM_VIEW_TYPE else LOADING_ERROR_VIEW_TYPE

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val inflater = LayoutInflater.from(parent.context)

        return if (viewType == ITEM_VIEW_TYPE) {
            val itemView = inflater.inflate(R.layout.view_holder_product, parent, false)
            ProductViewHolder(itemView, itemClickListener)
        }
        else {
            createLoadingErrorViewHolder(inflater, parent)
        }
    }


    /**
     * Chooses what to bind by the holder's class, not by the view type. A product holder reads
     * items[position], so its position must be below items.size.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if (holder is ProductViewHolder) {
            holder.bind(items[position])
        }
        else if (holder is LoadingErrorViewHolder) {
            holder.bind(loadingErrorItemState)
        }
    }
}
