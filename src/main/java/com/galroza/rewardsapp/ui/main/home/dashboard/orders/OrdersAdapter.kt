/*
 * Feeds a RecyclerView with order rows. It inflates one item layout per OrdersViewHolder and binds
 * the order at each position. The click callback is copied into each holder when the holder is
 * created, so a later change reaches only holders created afterwards.
 */
package com.galroza.rewardsapp.ui.main.home.dashboard.orders

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.galroza.rewardsapp.R
import com.galroza.rewardsapp.uimodels.OrderUIModel

class OrdersAdapter(
    var orders: List<OrderUIModel>? = null
) : RecyclerView.Adapter<OrdersViewHolder>() {

    var clickListener: ((RecyclerView.ViewHolder, Int) -> Unit)? = null

    override fun getItemCount(): Int {
        // A null list shows as zero rows.
        return orders?.size ?: 0
    }

    override fun onBindViewHolder(holder: OrdersViewHolder, position: Int) {
        orders?.get(position)?.let {
            holder.bind(it)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): OrdersViewHolder {
        return OrdersViewHolder(
            LayoutInflater.from(parent.context).inflate(
                R.layout.view_holder_profile_order_item,
                parent,
                false
            )
        ).also { holder ->
            holder.listener = clickListener
        }
    }

}
