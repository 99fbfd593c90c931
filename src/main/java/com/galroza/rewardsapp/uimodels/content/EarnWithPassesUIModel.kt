/*
 * Pairs the earn screen content with a list of available passes.
 */
package com.galroza.rewardsapp.uimodels.content

import com.galroza.rewardsapp.uimodels.passes.PassUIModel

class EarnWithPassesUIModel(
    val earn: EarnUIModel,
    val availablePasses: List<PassUIModel>
)
