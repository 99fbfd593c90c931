/*
 * Gson-mapped description of one ticket group for an event, with counts, ids, currency and display
 * flags, each bound by field annotation to its JSON key.
 */
package com.galroza.rewardsapp.uimodels.events

import com.google.gson.annotations.SerializedName

/**
 * Every parameter has a default, so Kotlin emits a no-argument constructor that Gson can use, and
 * blockedForCustomers then starts as an empty list rather than null when its key is missing.
 */
data class TicketGroup(

	@field:SerializedName("ticket_type")
	var ticketType: Int? = null,

	@field:SerializedName("score")
	var score: Int? = null,

	@field:SerializedName("ticket_count")
	var ticketCount: Int? = null,

	@field:SerializedName("datasource")
	var datasource: String? = null,

	@field:SerializedName("available")
	var available: Int? = null,

	@field:SerializedName("rmd")
	var rmd: String? = null,

	@field:SerializedName("id")
	var id: Int? = null,

	@field:SerializedName("marketplaceticket_source_id")
	var marketplaceticketSourceId: Int? = null,

	@field:SerializedName("blocked_for_customers")
	var blockedForCustomers: ArrayList<String> = ArrayList(),

	@field:SerializedName("currency")
	var currency: Int? = null,

	@field:SerializedName("isSeatSelectorDisplayable")
	var isSeatSelectorDisplayable: String? = null)
