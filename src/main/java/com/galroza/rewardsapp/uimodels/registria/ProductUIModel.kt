/*
 * Builds display models for registered products from network models. Most fields are copied as
 * they are, while both dates are turned into Date values by ServerUtils.parseDate. The list
 * overload maps each element through the single-item overload, in the same order.
 */
package com.galroza.rewardsapp.uimodels.registria

import com.galroza.rewardsapp.network.ServerUtils
import com.galroza.rewardsapp.network.models.registria.ApiProductModel
import java.util.Date

class ProductUIModel(
    val registrationId: Long,
    val registrationDate: Date,
    val productId: Long,
    val purchaseDate: Date,
    val purchaseLocation: String,
    val productName: String,
    val modelNumber: String
) {

    /**
     * This is UI state rather than server data, so map never sets it. Every mapped model starts
     * collapsed, and callers toggle it afterwards.
     */
    var isExpanded: Boolean = false

    companion object {

        fun map(model: List<ApiProductModel>) = model.map { map(it) }

        /**
         * Both parse calls run while the model is built, so how a bad date string is handled is
         * left to ServerUtils.parseDate.
         */
        fun map(model: ApiProductModel): ProductUIModel {
            return ProductUIModel(
                registrationId = model.registrationId,
                registrationDate = ServerUtils.parseDate(model.registrationDate),
                productId = model.productId,
                purchaseDate = ServerUtils.parseDate(model.purchaseDate),
                purchaseLocation = model.purchaseLocation,
                productName = model.productName,
                modelNumber = model.modelNumber
            )
        }
    }
}
