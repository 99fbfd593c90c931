/*
 * Gson model for one receipt line tied to a retailer, with companion factories that build it from
 * UI models.
 */
package com.galroza.rewardsapp.network.models.pcr

import com.google.gson.annotations.SerializedName
import com.galroza.rewardsapp.uimodels.ReceiptItemUIModel
import com.galroza.rewardsapp.uimodels.pcr.PcrProductUIModel

data class ApiReceiptItemModel(
    @SerializedName("retailer")
    val retailer: String,
    @SerializedName("amount")
    val amount: Double,
    @SerializedName("model")
    val model: String
) {

    companion object {
        fun from(item: PcrProductUIModel, retailer: String) : ApiReceiptItemModel {
            // The product id becomes model and the price becomes amount.
            return ApiReceiptItemModel(retailer, item.price, item.id)
        }

        fun from(item: ReceiptItemUIModel, retailer: String) : ApiReceiptItemModel {
            // Here the item's name, not an id, fills the model field.
            return ApiReceiptItemModel(retailer, item.itemPrice, item.name)

        }

        /**
         * Converts each product in order through the single-item overload; an empty list yields an
         * empty list.
         */
        fun from(items: List<PcrProductUIModel>, retailer: String) : List<ApiReceiptItemModel> {
            return items.map { item ->
                from(item, retailer)
            }
        }
    }
}
