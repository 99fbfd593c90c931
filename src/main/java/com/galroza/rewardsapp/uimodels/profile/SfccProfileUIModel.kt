/*
 * Copies login, email and the nullable psId from an API profile model into a UI model, field for
 * field, with no conversion or defaults.
 */
package com.galroza.rewardsapp.uimodels.profile

import com.galroza.rewardsapp.network.models.profile.ApiSfccProfileModel

class SfccProfileUIModel(
    val login: String,
    val email: String,
    val psId: String?
) {

    companion object {

        fun map(model: ApiSfccProfileModel) = with(model) {
            SfccProfileUIModel(
                login,
                email,
                psId
            )
        }
    }

}
