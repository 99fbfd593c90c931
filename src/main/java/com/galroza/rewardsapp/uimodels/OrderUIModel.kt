/*
 * Flattens an API order into one UI row per item, copying products, order number, date and points
 * unchanged.
 */
package com.galroza.rewardsapp.uimodels

import com.galroza.rewardsapp.network.models.orders.ApiOrderItemModel
import com.galroza.rewardsapp.network.models.orders.ApiOrderModel
import java.util.Date

data class OrderUIModel(
    val products: List<String>?,
    val number: String,
    val date: Date,
    val points: Double
) {
    companion object {
        /**
         * An order with no items gives an empty list.
         */
        fun map(model: ApiOrderModel): List<OrderUIModel> = model.items.map { map(it) }

        fun map(model: ApiOrderItemModel) = OrderUIModel(
            model.products, model.orderNumber, model.date, model.points)
    }
}
