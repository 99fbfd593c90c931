/*
 * Builds the JSON request body for a new receipt submission, with Gson writing each property under
 * the key in its annotation. The companion map merges a PurchaseDetailsUIModel with the caller's
 * customer, card holder, bonus and case type values. It also converts the image paths and item
 * rows, and parses the displayed charge back into a number.
 */
package com.galroza.rewardsapp.network.models.pcr

import com.google.gson.annotations.SerializedName
import com.galroza.rewardsapp.extensions.common.format
import com.galroza.rewardsapp.ui.bonuspoints.purchasedetails.ItemDetailsUIModel
import com.galroza.rewardsapp.uimodels.PurchaseDetailsUIModel
import com.galroza.rewardsapp.uimodels.ReceiptItemUIModel
import java.text.DecimalFormat
import java.text.DecimalFormatSymbols
import java.text.NumberFormat
import java.util.Locale

data class ApiReceiptModel(
        @SerializedName("email")
        val email: String,
        @SerializedName("purchase_location")
        val location: String,
        @SerializedName("card_holder")
        val cardHolder: String,
        @SerializedName("photos")
        val photos: List<ApiImageModel>,
        @SerializedName("customer_id")
        val customerId: String,
        @SerializedName("customer_no")
        val customerNo: String,
        @SerializedName("date")
        val date: String,
        @SerializedName("credit")
        val credit: Boolean,
        @SerializedName("products")
        val products: List<ApiReceiptItemModel>,
        @SerializedName("total_charge")
        val totalCharge: Double,
        @SerializedName("total_bonus")
        val totalBonus: Double,
        @SerializedName("caseType")
        val caseType: String
) {
        companion object {
                fun map(paths: Array<String>,
                        purchaseDetails: PurchaseDetailsUIModel,
                        isCardHolder: String,
                        purchaseItems: Array<ItemDetailsUIModel>,
                        customerId: String,
                        customerNo: String,
                        email: String,
                        credit: Boolean,
                        totalBonus: Double,
                        caseType: String): ApiReceiptModel = with(purchaseDetails) {
                        // US symbols fix comma as the grouping separator and dot as the decimal
                        // separator on any device locale, so "1,234.56" parses to 1234.56. Parsing
                        // ignores the pattern's two-decimal limit and stops at the first character
                        // it cannot read, so "12.50 USD" gives 12.5.
                        val formatter: NumberFormat = DecimalFormat("###,###.##", DecimalFormatSymbols(Locale.US))

                        // Arguments are positional, so their order must match the constructor.
                        // purchaseLocation, purchaseDate, retailerName and creditCardCharge are
                        // read from purchaseDetails through with, and every item gets the same
                        // retailer name.
                        ApiReceiptModel(email, purchaseLocation, isCardHolder, paths.map(ApiImageModel::from).toList(),
                                customerId, customerNo, purchaseDate.format("yyyy-MM-dd"), credit,
                                purchaseItems.map { receiptItem ->
                                        ApiReceiptItemModel.from(ReceiptItemUIModel.map(receiptItem), retailerName)
                                }.toList(), (formatter.parse(creditCardCharge)).toDouble(), totalBonus, caseType)
                }
        }
}
