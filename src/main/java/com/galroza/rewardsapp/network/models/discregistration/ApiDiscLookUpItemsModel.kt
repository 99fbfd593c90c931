/*
 * Wraps the top-level items array of a disc lookup response.
 */
package com.galroza.rewardsapp.network.models.discregistration

import com.google.gson.annotations.SerializedName

class ApiDiscLookUpItemsModel(@SerializedName("items") val items: List<ApiDiscLookUpItemModel>)
