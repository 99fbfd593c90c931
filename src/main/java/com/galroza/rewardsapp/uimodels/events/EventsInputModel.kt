/*
 * Holds a set of optional, named values for an events query in one immutable data class, with no
 * behaviour beyond what Kotlin generates for data classes.
 */
package com.galroza.rewardsapp.uimodels.events

/**
 * Every property defaults to null, so a caller passes only the values it needs by name, and copy()
 * can change one value while keeping the rest; only pageNo and perPage are typed Int, while the
 * coordinates, radius, dates and ID lists stay as unvalidated strings.
 */
data class EventsInputModel (
        val pageNo: Int? = null,
        val perPage: Int? = null,
        val query: String? = null,
        val parent_category_id: String? = null,
        val child_category_id: String? = null,
        val from_date: String? = null,
        val to_date: String? = null,
        val sort_col: String? = null,
        val lat: String? = null,
        val lon: String? = null,
        val city_name: String? = null,
        val radius: String? = null,
        val sort_dir: String? = null,
        val ticket_type: String? = null,
        val executive_access: String? = null,
        val state: String? = null,
        val country: String? = null,
        val department_id: String? = null,
        val region_id: String? = null,
        val grandchild_category_id: String? = null,
        val event_ids: String? = null,
        val venue_ids: String? = null,
        val performer_ids: String? = null,
        val event_name: String? = null,
        val venue_name: String? = null,
        val performer_name: String? = null,
        val dma_id: String? = null,
        val ip_address: String? = null,
        val team_origin: String? = null,
        val only_custom_event: String? = null,
        val section: String? = null,
        val row: String? = null,
        val related_events_for: String? = null,
        val ticket_fields: String? = null,
        val filter_ticket_fields: String? = null
)
