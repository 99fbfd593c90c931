/*
 * Gson-mapped record of one event performer, each property bound by field annotation to its JSON
 * key.
 */
package com.galroza.rewardsapp.uimodels.events

import com.google.gson.annotations.SerializedName

/**
 * isHomeTeam is read as an Int, not a Boolean.
 */
data class Performer(

	@field:SerializedName("is_home_team")
	var isHomeTeam: Int? = null,

	@field:SerializedName("performer_id")
	var performerId: Int? = null,

	@field:SerializedName("name")
	var name: String? = null,

	@field:SerializedName("common_names")
	var commonNames: String? = null)
