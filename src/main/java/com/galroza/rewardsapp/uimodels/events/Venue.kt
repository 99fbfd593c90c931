/*
 * Holds one venue as Gson reads it from JSON, with each property bound to its wire key by
 * @SerializedName.
 */
package com.galroza.rewardsapp.uimodels.events

import com.google.gson.annotations.SerializedName

/**
 * Every parameter has a default, so Kotlin also emits a no-argument constructor. Gson can use it,
 * which leaves keys missing from the JSON at these defaults, such as an empty blocked list and a
 * new Position.
 */
data class Venue(
    @SerializedName("dma_id")
    var dmaId: Int? = null,
    @SerializedName("zip")
    var zip: String? = null,
    @SerializedName("country")
    var country: String? = null,
    @SerializedName("city")
    var city: String? = null,
    @SerializedName("state_abbreviation")
    var stateAbbreviation: String? = null,
    @SerializedName("blocked_vanue_info")
    var blockedVanueInfo: ArrayList<String> = arrayListOf(),
    @SerializedName("name")
    var name: String? = null,
    @SerializedName("street1")
    var street1: String? = null,
    @SerializedName("state")
    var state: String? = null,
    @SerializedName("street2")
    var street2: String? = null,
    @SerializedName("position")
    var position: Position? = Position(),
    @SerializedName("venue_id")
    var venueId: Int? = null
)
