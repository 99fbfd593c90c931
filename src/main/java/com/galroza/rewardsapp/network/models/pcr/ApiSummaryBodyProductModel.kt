/*
 * One product line in the summary request body, serialized by Gson as amount and model.
 */
package com.galroza.rewardsapp.network.models.pcr

import com.google.gson.annotations.SerializedName
import com.galroza.rewardsapp.uimodels.ReceiptItemUIModel

data class ApiSummaryBodyProductModel(@SerializedName("amount") val amount : Double,
                                      @SerializedName("model") val model : String
){
    companion object {
        fun from(item: ReceiptItemUIModel): ApiSummaryBodyProductModel {
            // The receipt item's price fills amount and its name fills the model field.
            return ApiSummaryBodyProductModel(item.itemPrice, item.name)
        }
    }
}
