/*
 * Gson-mapped price bounds whose min and max are kept as strings.
 */
package com.galroza.rewardsapp.uimodels.events

import com.google.gson.annotations.SerializedName

data class PriceRange(

	@field:SerializedName("min")
	var min: String? = null,

	@field:SerializedName("max")
	var max: String? = null)
