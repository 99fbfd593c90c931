/*
 * Holds three separate lists of PassUIModel, one per pass status.
 */
package com.galroza.rewardsapp.uimodels.passes

data class AllPassesUIModel(
    val availablePasses: List<PassUIModel>,
    val inProgressPasses: List<PassUIModel>,
    val completedPasses: List<PassUIModel>
)
