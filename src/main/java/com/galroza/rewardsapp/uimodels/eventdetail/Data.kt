/*
 * Holds one event's details as an immutable value: plain text fields, nested Venue, Ticket and
 * Category objects, and image URLs for the event, its category levels and its performer.
 */
package com.galroza.rewardsapp.uimodels.eventdetail

/**
 * Every property is non-nullable, so each must be given at construction. As a data class,
 * equality, hashing and copy cover all of them. Score and datetime are kept as strings; only
 * company_owned_ticket_available is an Int.
 */
data class Data(
    val event_id: String,
    val map_event_id: String,
    val event_status: String,
    val name: String,
    val score: String,
    val datetime: String,
    val performer_id: String,
    val event_display_date: String,
    val venue: Venue,
    val ticket: Ticket,
    val category: Category,
    val company_owned_inventory_available: String,
    val company_owned_ticket_available: Int,
    val description: String,
    val imagery: String,
    val recommended_feature_image_url: String,
    val feature_image_url: String,
    val thumbnail_image_url: String,
    val parent_cat_feature_image_url: String,
    val parent_cat_thumbnail_image_url: String,
    val child_cat_feature_image_url: String,
    val child_cat_thumbnail_image_url: String,
    val grand_child_cat_feature_image_url: String,
    val grand_child_cat_thumbnail_image_url: String,
    val performer_feature_image_url: String,
    val performer_thumbnail_image_url: String
)
