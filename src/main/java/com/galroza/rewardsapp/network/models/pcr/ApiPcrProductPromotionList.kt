/*
 * Gson model grouping one product's promotions with its retailer, category, bonus, model number
 * and item price.
 */
package com.galroza.rewardsapp.network.models.pcr

import com.google.gson.annotations.SerializedName

/**
 * The category key is capitalised as "ProductCategory", unlike the camelCase keys beside it.
 */
class ApiPcrProductPromotionList (
    @SerializedName("retailer")
    val retailer:String,
    @SerializedName("promoList")
    val promoList: Array<ApiPcrProductPromotions>,
    @SerializedName("ProductCategory")
    val productCategory: String,
    @SerializedName("productbonus")
    val productbonus: Double,
    @SerializedName("modelNumber")
    val modelNumber: String,
    @SerializedName("itemPrice")
    val itemPrice: Double

)
