/*
 * Holds one pass reward for display, built from ApiPassRewardModel by copying its fields and
 * converting the type string to a PassRewardType.
 */
package com.galroza.rewardsapp.uimodels.passes

import com.galroza.rewardsapp.network.models.passes.ApiPassRewardModel

data class PassRewardUIModel(val title: String,
                             val description: String,
                             val instructions: String,
                             val posInstructions: String,
                             val type: PassRewardType,
                             val code: String?,
                             val points: Double,
                             val imageUrl: String) {

    companion object {
        /**
         * PassRewardType.map throws IllegalArgumentException when the API type is not coupon,
         * points or mixed, so one unknown reward type makes this call fail. The nullable code is
         * copied as it is.
         */
        fun map(model: ApiPassRewardModel): PassRewardUIModel {
            with(model) {
                return PassRewardUIModel(title,
                                         description,
                                         instructions,
                                         posInstructions,
                                         PassRewardType.map(type),
                                         code,
                                         points,
                                         imageUrl)
            }
        }
    }
}
