/*
 * Declares loading the user's orders as UI models.
 */
package com.galroza.rewardsapp.network.repositories.orders

import com.galroza.rewardsapp.uimodels.OrderUIModel

import io.reactivex.Single

interface OrdersRepository {
  fun getOrders(): Single<List<OrderUIModel>>
}
