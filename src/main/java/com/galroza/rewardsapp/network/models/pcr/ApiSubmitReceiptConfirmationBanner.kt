/*
 * Gson wrapper that reads the "items" array of submit-receipt banners.
 */
package com.galroza.rewardsapp.network.models.pcr

import com.google.gson.annotations.SerializedName

class ApiSubmitReceiptConfirmationBanner(@SerializedName("items") val items: Array<ApiSubmitReceiptBanner>)
