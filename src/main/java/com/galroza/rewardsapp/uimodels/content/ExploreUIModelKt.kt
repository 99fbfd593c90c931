/*
 * Gives two orderings of the same five explore sections as sequences.
 */
package com.galroza.rewardsapp.uimodels.content

fun ExploreUIModel.sections() = sequenceOf(
    movies,
    tv,
    gaming,
    music,
    electronics
)

/**
 * Holds the same sections as sections(), with movies, electronics and gaming first.
 */
fun ExploreUIModel.sectionsNew() = sequenceOf(
    movies,
    electronics,
    gaming,
    tv,
    music
)
