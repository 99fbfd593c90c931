/*
 * Holds an events Data list with its meta, code name and ticket type.
 */
package com.galroza.rewardsapp.uimodels.events

class EventsUIModel(
    val data: ArrayList<Data>,
    val code_name: String,
    val meta: Meta,
    val ticket_type: String
)
