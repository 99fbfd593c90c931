/*
 * Holds a code name, a Data value and a timezone, all required and non-null.
 */
package com.galroza.rewardsapp.uimodels.eventdetail

class EventsDetailUIModel(
    val code_name: String,
    val data: Data,
    val timezone: String
)
