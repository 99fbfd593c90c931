/*
 * Loads orders for the stored customer number through AuthHelper and converts the response with
 * OrderUIModel.map.
 */
package com.galroza.rewardsapp.network.repositories.orders

import com.galroza.rewardsapp.network.api.OrdersApi
import com.galroza.rewardsapp.network.authhelper.AuthHelper
import com.galroza.rewardsapp.preferences.account.AccountPreferences
import com.galroza.rewardsapp.uimodels.OrderUIModel

import io.reactivex.Single

class OrdersRepositoryImpl(
  private val ordersApi: OrdersApi,
  private val authHelper: AuthHelper,
  private val accountPreferences: AccountPreferences
) : OrdersRepository {
  /**
   * Read from preferences on each access, so getOrders uses the value current at the moment it is
   * called.
   */
  private val customerNo: String
    get() = accountPreferences.customerNo

  override fun getOrders(): Single<List<OrderUIModel>> {
    return authHelper.request(ordersApi.getOrders(customerNo))
        .map {
          OrderUIModel.map(it)
        }
  }
}
