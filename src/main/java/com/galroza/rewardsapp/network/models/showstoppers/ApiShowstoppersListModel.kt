/*
 * Wraps the preview list that the JSON carries under the "showstoppers" key.
 */
package com.galroza.rewardsapp.network.models.showstoppers

import com.google.gson.annotations.SerializedName

data class ApiShowstoppersListModel(
    @SerializedName("showstoppers")
    val showstoppers: List<ApiShowstoppersPreviewModel>
)
