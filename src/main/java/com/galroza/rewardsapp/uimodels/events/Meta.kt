/*
 * Response metadata holding the value of the "total" key, null until set.
 */
package com.galroza.rewardsapp.uimodels.events

import com.google.gson.annotations.SerializedName

data class Meta(
    @SerializedName("total")
    var total: Int? = null
)
