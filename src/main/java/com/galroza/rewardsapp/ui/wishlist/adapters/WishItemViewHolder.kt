/*
 * Binds one wishlist item row. It looks up the row's views once and wires their clicks to
 * listeners that the adapter assigns. On bind it fills the image, texts and points arc from the
 * user's points and the item's cost. Comparing the balance with the cost picks the action label
 * and the flag passed to the cash option views.
 */
package com.galroza.rewardsapp.ui.wishlist.adapters

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.galroza.rewardsapp.R
import com.galroza.rewardsapp.extensions.android.getString
import com.galroza.rewardsapp.extensions.android.visibleGone
import com.galroza.rewardsapp.extensions.common.floor
import com.galroza.rewardsapp.extensions.common.format
import com.galroza.rewardsapp.extensions.common.loadCrossFade
import com.galroza.rewardsapp.ui.views.ArcProgressBar
import com.galroza.rewardsapp.uimodels.WishItemUIModel

class WishItemViewHolder constructor(
    itemView: View
) : RecyclerView.ViewHolder(itemView) {

    /**
     * Set by the adapter after construction; each listener gets this holder and the adapter
     * position read at click time.
     */
    var deleteClickListener: ((RecyclerView.ViewHolder, Int) -> Unit)? = null
    var actionClickListener: ((RecyclerView.ViewHolder, Int) -> Unit)? = null
    var infoClickListener: ((RecyclerView.ViewHolder, Int) -> Unit)? = null

    private val removeItemButton: View
    private val pointsProgress: ArcProgressBar
    private val itemNameText: TextView
    private val itemModelText: TextView
    private val pointsText: TextView
    private val actionText: TextView
    private val productImage: ImageView
    private val infoButton: ImageView
    private val getItWithCashLabel: View

    init {
        with(itemView) {
            removeItemButton = findViewById(R.id.removeItemButton)
            pointsProgress = findViewById(R.id.pointsArcProgress)
            itemNameText = findViewById(R.id.itemNameText)
            itemModelText = findViewById(R.id.itemModelText)
            pointsText = findViewById(R.id.pointsText)
            actionText = findViewById(R.id.actionText)
            productImage = findViewById(R.id.productImage)
            infoButton = findViewById(R.id.cashForPointsButton)
            getItWithCashLabel = findViewById(R.id.getItWithCashLabel)
        }

        // adapterPosition is read on click, so it reflects moves and removals since bind. It is
        // NO_POSITION (-1) if the holder no longer maps to an item.
        removeItemButton.setOnClickListener {
            deleteClickListener?.invoke(
                this,
                adapterPosition
            )
        }

        actionText.setOnClickListener {
            actionClickListener?.invoke(
                    this,
                    adapterPosition
            )
        }

        // The info button and the cash label both fire infoClickListener.
        infoButton.setOnClickListener {
            infoClickListener?.invoke(
                    this,
                    adapterPosition
            )
        }

        getItWithCashLabel.setOnClickListener {
            infoClickListener?.invoke(
                    this,
                    adapterPosition
            )
        }
    }

    private fun setActionText(
            userPoints: Double,
            itemPoints: Double
    ) {
        // An equal balance counts as enough: 1000 points against a 1000-point item gives the
        // redeem-now label, while 999 gives add-to-cart.
        actionText.text = if (userPoints >= itemPoints) {
            itemView.getString(R.string.wishlist_redeem_now)
        } else {
            itemView.getString(R.string.wishlist_redeem_add_to_cart)
        }
    }

    fun bind(
            points: Double,
            item: WishItemUIModel
    ) {
        Glide.with(itemView.context)
                .loadCrossFade(item.imageUrl)
                .into(productImage)

        setActionText(
                points,
                item.points
        )

        itemNameText.text = item.name
        itemModelText.text = item.productId
        // toInt and toLong truncate, so an item costing 999.9 points shows 999 and sets the arc
        // max to 999.
        pointsText.text = item.points.toInt().format()
        pointsProgress.max = item.points.toLong()
        pointsProgress.currentValue = points.floor()

        // The flag is true when the balance does not exceed the cost, including equality. At 1000
        // against 1000 it is true while the label reads redeem now.
        getItWithCashLabel.visibleGone(points <= item.points)
        infoButton.visibleGone(points <= item.points)
    }
}
