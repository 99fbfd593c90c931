/*
 * Holds three non-null category name strings for event detail display.
 */
package com.galroza.rewardsapp.uimodels.eventdetail

/**
 * Equality and copy cover all three names.
 */
data class Category(
    val name: String,
    val child_name: String,
    val grand_child_name: String
)
