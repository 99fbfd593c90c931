/*
 * Describes an event venue by its id, name, address parts, ISO 3166 country and subdivision codes,
 * map URL and configuration id.
 */
package com.galroza.rewardsapp.uimodels.eventdetail

/**
 * Every property is non-null and has no default, so each must be supplied when constructing.
 */
data class Venue(
    val blocked_venue: Boolean,
    val venue_id: String,
    val name: String,
    val city: String,
    val state: String,
    val iso_3166_1_country: String,
    val iso_3166_2_state : String,
    val street1: String,
    val street2: String,
    val zipcode: String,
    val country: String,
    val venue_map_url: String,
    val venue_configuration_id: String
)
