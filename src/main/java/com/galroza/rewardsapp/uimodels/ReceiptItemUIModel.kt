/*
 * Turns an item's price text into a numeric, parcelable receipt line.
 */
package com.galroza.rewardsapp.uimodels

import android.os.Parcelable
import com.galroza.rewardsapp.ui.bonuspoints.purchasedetails.ItemDetailsUIModel
import java.text.DecimalFormat
import java.text.DecimalFormatSymbols
import java.text.NumberFormat
import java.util.Locale
import kotlinx.android.parcel.Parcelize

@Parcelize
data class ReceiptItemUIModel(
    val name: String,
    val itemPrice: Double
) : Parcelable {
    companion object {
        fun map(itemDetailsUIModel: ItemDetailsUIModel): ReceiptItemUIModel {
            // US symbols make comma the grouping mark and dot the decimal mark, so "1,234.5"
            // parses to 1234.5 on any device locale.
            val format: NumberFormat = DecimalFormat("###,###.##", DecimalFormatSymbols(Locale.US))
            // Text that does not begin with a number throws ParseException.
            val itemPrice = format.parse(itemDetailsUIModel.price).toDouble()

            return ReceiptItemUIModel(
                itemDetailsUIModel.name,
                itemPrice
            )
        }
    }
}
