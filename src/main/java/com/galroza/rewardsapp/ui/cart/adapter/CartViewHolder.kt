/*
 * Fills one cart row from a ProductUIModel: image, name, subname, and a regular or sale price
 * layout. Holders are reused, so bind resets every price view it touches rather than relying on
 * earlier state. Clicks on the wishlist button go back through the callback the adapter assigned,
 * along with the row's current position.
 */
package com.galroza.rewardsapp.ui.cart.adapter

import android.graphics.Paint
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.galroza.rewardsapp.R
import com.galroza.rewardsapp.extensions.android.getString
import com.galroza.rewardsapp.extensions.android.gone
import com.galroza.rewardsapp.extensions.android.showStrike
import com.galroza.rewardsapp.extensions.android.surroundBrackets
import com.galroza.rewardsapp.extensions.android.visible
import com.galroza.rewardsapp.extensions.common.format
import com.galroza.rewardsapp.extensions.common.loadCrossFade
import com.galroza.rewardsapp.uimodels.product.ProductUIModel
import java.util.Locale

class CartViewHolder(
    itemView: View
) : RecyclerView.ViewHolder(itemView) {

    private val productImage = itemView.findViewById<ImageView>(R.id.productImage)
    private val productName = itemView.findViewById<TextView>(R.id.titleProductText)
    private val productModel = itemView.findViewById<TextView>(R.id.modelProductText)
    private val productAvailability = itemView.findViewById<TextView>(R.id.productAvailabilityText)
    private val productPrice = itemView.findViewById<TextView>(R.id.priceProductText)
    private val discountProductPrice = itemView.findViewById<TextView>(R.id.discountPriceProductText)
    private val discountDivider = itemView.findViewById<TextView>(R.id.discountDivider)
    private val badgeText = itemView.findViewById<TextView>(R.id.badgeText)
    private val pointsLabel = itemView.findViewById<TextView>(R.id.pointsPriceLabel)
    private val addToWishListButton = itemView.findViewById<TextView>(R.id.addToWishList)
    private val priceEachText = itemView.findViewById<TextView>(R.id.priceEachText)
    /**
     * Exposed rather than private, so code outside the holder can reach the row's foreground
     * layout.
     */
    val viewForeground = itemView.findViewById<LinearLayout>(R.id.foregroundView)

    /**
     * Set by CartAdapter right after construction; while it is null, wishlist clicks do nothing.
     */
    var moveToWishlistListener: ((RecyclerView.ViewHolder, Int) -> Unit)? = null
    private fun setProductAvailability(product: ProductUIModel){
        val context = itemView.context
    }

    private fun setProductPrice(product: ProductUIModel) {
        // An actualPrice of exactly 0.0 means no sale. For example, initial 20.0 and actual 0.0
        // shows 20.0 plain, while initial 20.0 and actual 15.0 strikes through 20.0, shows 15.0
        // and adds the sale badge.
        if (product.actualPrice == 0.0) {
            productPrice.text = product.initialPrice.format()
            // Clears the strike flag explicitly, because a recycled holder that last showed a sale
            // item would otherwise keep the line through the price.
            productPrice.paintFlags = productPrice.paintFlags and Paint.STRIKE_THRU_TEXT_FLAG.inv()
            discountProductPrice.gone()
            discountDivider.gone()
            badgeText.gone()
        } else {
            productPrice.text = product.initialPrice.format()
            productPrice.showStrike()
            discountProductPrice.text = product.actualPrice.format()
            discountProductPrice.visible()
            discountDivider.visible()
            badgeText.text = itemView.getString(R.string.sale)
            badgeText.visible()
        }
    }

    init {
        addToWishListButton.setOnClickListener {
            // The position is read when the click happens, so it matches the row's current place
            // in the adapter rather than where it was bound.
            moveToWishlistListener?.invoke(this, adapterPosition)
        }
    }

    /**
     * Image loading goes through Glide tied to the row's context, so the request follows that
     * context's lifecycle.
     */
    fun bind(product: ProductUIModel) {
        val context = itemView.context
        Glide.with(context).loadCrossFade(product.image).into(productImage)
        productName.text = product.name
        productModel.text = product.subname
        setProductPrice(product)
        setProductAvailability(product)
    }

    /**
     * Overwrites both price texts without changing visibility or strike state, so the look set by
     * setProductPrice stays as it was.
     */
    fun initEachPrice(price: Double, discountPrice: Double, eachPrice: Double) {
        productPrice.text = price.format()
        discountProductPrice.text = discountPrice.format()
        // The per-unit price is formatted first, then followed by the localized "each" string, for
        // example "5.00 each" before surroundBrackets is applied.
        priceEachText.text = String.format(Locale.getDefault(), "%s " + itemView.getString(R.string.cart_activity_each), eachPrice.format())
        priceEachText.surroundBrackets()
    }
}
