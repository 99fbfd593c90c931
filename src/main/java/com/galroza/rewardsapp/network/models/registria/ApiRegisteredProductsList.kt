/*
 * Wraps registered products, which Gson writes and reads under the "items" key.
 */
package com.galroza.rewardsapp.network.models.registria

import com.google.gson.annotations.SerializedName

class ApiRegisteredProductsList(items: List<ApiProductModel>) {
    @SerializedName("items")
    val items = items
}
