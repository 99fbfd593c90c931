/*
 * Shows a fixed list of cart products in a RecyclerView by inflating one row layout per item and
 * letting CartViewHolder fill it. The adapter's move-to-wishlist callback is handed to each holder
 * when that holder is created.
 */
package com.galroza.rewardsapp.ui.cart.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.galroza.rewardsapp.R
import com.galroza.rewardsapp.uimodels.product.ProductUIModel

class CartAdapter(
    private val products: List<ProductUIModel>
) : RecyclerView.Adapter<CartViewHolder>() {

    private val viewHolderLayout = R.layout.view_holder_cart_item
    var moveToWishlistListener: ((RecyclerView.ViewHolder, Int) -> Unit)? = null

    override fun getItemCount(): Int = products.size

    override fun onBindViewHolder(holder: CartViewHolder, position: Int) {
        holder.bind(products[position])
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CartViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(viewHolderLayout, parent, false)
        return CartViewHolder(view).apply {
            // The listener is copied when the holder is made, so set it on the adapter before rows
            // are created; holders built earlier keep the old value.
            moveToWishlistListener = this@CartAdapter.moveToWishlistListener
        }
    }
}
