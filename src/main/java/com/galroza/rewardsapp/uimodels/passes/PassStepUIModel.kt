/*
 * Holds a step's checked state, its title and a colour resource id for display.
 */
package com.galroza.rewardsapp.uimodels.passes

import androidx.annotation.ColorRes

data class PassStepUIModel(val checked: Boolean,
                           val title: String,
                           @ColorRes val colorRes: Int)
