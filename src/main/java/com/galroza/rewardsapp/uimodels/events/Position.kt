/*
 * Gson-mapped geographic point read from the JSON keys lon and lat.
 */
package com.galroza.rewardsapp.uimodels.events

import com.google.gson.annotations.SerializedName

data class Position(

	@field:SerializedName("lon")
	var lon: Double? = null,

	@field:SerializedName("lat")
	var lat: Double? = null)
