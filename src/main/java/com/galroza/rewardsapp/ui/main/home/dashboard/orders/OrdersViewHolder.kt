/*
 * Binds one order into a row: the first product name, the order number joined with a reformatted
 * date, and a points label. Row clicks go to the listener with this holder and its
 * bindingAdapterPosition.
 */
package com.galroza.rewardsapp.ui.main.home.dashboard.orders

import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.galroza.rewardsapp.R
import com.galroza.rewardsapp.extensions.android.getString
import com.galroza.rewardsapp.extensions.common.format
import com.galroza.rewardsapp.uimodels.OrderUIModel
import com.galroza.rewardsapp.utils.convertDateFormat

class OrdersViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

    var listener: ((RecyclerView.ViewHolder, Int) -> Unit)? = null

    private val productName: TextView = itemView.findViewById(R.id.orderName)
    private val number: TextView = itemView.findViewById(R.id.orderNumberWithDate)
    private val points: TextView = itemView.findViewById(R.id.orderPoints)

    fun bind(order: OrderUIModel) {
        // Reparses the date's toString text, which must match the first pattern, and rewrites it
        // as abbreviated month, day and year.
        val date = convertDateFormat(order.date.toString(), "EEE MMM dd HH:mm:ss zzz yyyy", "MMM. dd, yyyy")
        val number = "${order.number} | $date"

        // Shows only the first product; a null or empty list gives an empty name.
        productName.text = order.products?.getOrNull(0) ?: ""

        this.number.text = number
        // The formatted whole-point count is placed into the string resource, and the full text is
        // then lowercased.
        points.text = getString(R.string.product_points_string, order.points.toInt().format())
            .lowercase()

    }

    init {
        itemView.setOnClickListener {
            listener?.invoke(this@OrdersViewHolder, bindingAdapterPosition)
        }
    }
}
