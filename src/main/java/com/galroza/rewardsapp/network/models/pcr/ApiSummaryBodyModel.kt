/*
 * Builds the JSON request body for a receipt summary. The map factory turns form strings and item
 * UI models into this Gson-serialized shape, parsing the total into a number.
 */
package com.galroza.rewardsapp.network.models.pcr

import com.google.gson.annotations.SerializedName
import com.galroza.rewardsapp.ui.bonuspoints.purchasedetails.ItemDetailsUIModel
import com.galroza.rewardsapp.uimodels.ReceiptItemUIModel
import java.text.DecimalFormat
import java.text.DecimalFormatSymbols
import java.util.Locale

data class ApiSummaryBodyModel(
    @SerializedName("card_holder") val cardHolder : String,
    @SerializedName("card_type") val cardType : String,
    @SerializedName("purchase_total") val purchaseTotal : Double,
    @SerializedName("retailer") val retailer : String,
    @SerializedName("purchase_location") val purchaseLocation : String,
    @SerializedName("purchase_date") val purchaseDate : String,
    @SerializedName("product_list") val productList : List<ApiSummaryBodyProductModel>
) {
    companion object {
        fun map(cardHolder: String,
                cardType: String,
                purchaseTotal: String,
                retailer: String,
                purchaseLocation: String,
                purchaseDate: String,
                purchaseItems: Array<ItemDetailsUIModel>
        ): ApiSummaryBodyModel {
            // US symbols fix the grouping separator as a comma and the decimal point as a dot
            // whatever the device locale, so "1,234.50" parses to 1234.5.
            val decimalFormat = DecimalFormat("###,###.##", DecimalFormatSymbols(Locale.US))
            // Parsing stops at the first unparsable character, so "12.5abc" gives 12.5. Text that
            // does not start with a number throws ParseException.
            val price = decimalFormat.parse(purchaseTotal)
            return ApiSummaryBodyModel(cardHolder,
                cardType,
                price.toDouble(),
                retailer,
                purchaseLocation,
                purchaseDate,
                purchaseItems.map { ApiSummaryBodyProductModel.from(ReceiptItemUIModel.map(it)) }
            )
        }
    }
}
