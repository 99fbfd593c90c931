/*
 * Turns network challenge models, one at a time or as a list, into parcelable display models
 * carrying progress counts and completion texts.
 */
package com.galroza.rewardsapp.uimodels.passes

import android.os.Parcelable
import com.galroza.rewardsapp.network.models.passes.ApiPassChallengesModel
import kotlinx.android.parcel.Parcelize

/**
 * This is a plain class, not a data class, so equality is by reference and no copy is generated.
 * Parcelize still writes every constructor property.
 */
@Parcelize
class PassChallengeUIModel(
    val id: Int,
    val name: String?,
    val description: String?,
    val imageUrl: String?,
    val isCompleted: Boolean,
    val linkToCta: String?,
    val required: Int,
    val recorded: Int,
    val satisfiedText: String,
    val satisfiedDescription: String,
    val satisfiedUrl: String
) : Parcelable {

    companion object {
        /**
         * Sends each element through the single-model overload and keeps the order; an empty list
         * gives an empty list.
         */
        fun map(models: List<ApiPassChallengesModel>): List<PassChallengeUIModel> =
            models.map { map(it) }

        /**
         * Copies all eleven fields unchanged, so required and recorded keep the network counts as
         * they are.
         */
        fun map(model: ApiPassChallengesModel): PassChallengeUIModel =
            PassChallengeUIModel(
                id = model.id,
                name = model.name,
                description = model.description,
                imageUrl = model.imageUrl,
                isCompleted = model.isCompleted,
                linkToCta = model.linkToCta,
                required = model.required,
                recorded = model.recorded,
                satisfiedText = model.satisfiedText,
                satisfiedDescription = model.satisfiedDescription,
                satisfiedUrl = model.satisfiedUrl
            )
    }
}
