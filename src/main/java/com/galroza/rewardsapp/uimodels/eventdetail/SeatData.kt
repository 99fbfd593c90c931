/*
 * Holds one seat or ticket listing for an event-detail screen as Gson reads it from JSON, with
 * each annotated property bound to its snake_case or camelCase key.
 */
package com.galroza.rewardsapp.uimodels.eventdetail

import com.google.gson.annotations.SerializedName

/**
 * Every property is a nullable var that defaults to null, so Kotlin also emits a no-argument
 * constructor and any key absent from the JSON leaves its property null. points has no annotation,
 * so Gson matches it to a key named points. Prices, ticket limits and flags such as isSelected are
 * held as strings, and only ticketAvailable is numeric, so code that compares or counts must parse
 * those string fields itself.
 */
data class SeatData(
    var points: Long? = null,

    @SerializedName("ticket_id")
    var ticketId: String? = null,

    @SerializedName("provider_ticket_id")
    var providerTicketId: String? = null,

    @SerializedName("ticket_type")
    var ticketType: String? = null,

    @SerializedName("section")
    var section: String? = null,

    @SerializedName("row")
    var row: String? = null,

    @SerializedName("published_price")
    var publishedPrice: String? = null,

    @SerializedName("face_value")
    var faceValue: String? = null,

    @SerializedName("published_price_currency")
    var publishedPriceCurrency: String? = null,

    @SerializedName("ticket_available")
    var ticketAvailable: Int? = null,

    @SerializedName("parking_passes_available")
    var parkingPassesAvailable: String? = null,

    @SerializedName("split")
    var split: String? = null,

    @SerializedName("ticket_notes")
    var ticketNotes: String? = null,

    @SerializedName("provider_source_id")
    var providerSourceId: String? = null,

    @SerializedName("url")
    var url: String? = null,

    @SerializedName("low_seat")
    var lowSeat: String? = null,

    @SerializedName("event_code")
    var eventCode: String? = null,

    @SerializedName("ticket_type_code")
    var ticketTypeCode: String? = null,

    @SerializedName("price_code")
    var priceCode: String? = null,

    @SerializedName("isSeatSelectorDisplayable")
    var isSeatSelectorDisplayable: String? = null,

    @SerializedName("seat_type")
    var seatType: String? = null,

    @SerializedName("min_tickets_per_order")
    var minTicketsPerOrder: String? = null,

    @SerializedName("max_tickets_per_order")
    var maxTicketsPerOrder: String? = null,

    @SerializedName("isSelected")
    var isSelected: String? = null
)
