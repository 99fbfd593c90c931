/*
 * Converts a network pass-details model into a parcelable UI model for the pass details screen.
 * The class extends PassUIModel, passes the shared pass fields up to its constructor, and adds the
 * challenge list and eligibility data. Its companion map reads each API field and converts some of
 * them: the status string becomes a PassStatus, the completion date string becomes a nullable
 * Date, and the hex colour settings become nullable colour ints. It hands the popup, challenges
 * and eligibility to the map functions of their own UI models.
 */
package com.galroza.rewardsapp.uimodels.passes

import com.galroza.rewardsapp.network.ServerUtils
import com.galroza.rewardsapp.network.models.passes.ApiPassDetailsModel
import com.galroza.rewardsapp.utils.ColorsMapper
import java.util.Date
import kotlinx.android.parcel.Parcelize

/**
 * The Parcelable code is generated from the primary constructor properties, so challenges and
 * eligibility are written to the parcel along with the overridden pass fields.
 */
@Parcelize
class PassDetailsUIModel(override val id: Int,
                         override val name: String,
                         override val status: PassStatus,
                         override val description: String,
                         override val passImageUrl: String,
                         override val completedAt: Date?,
                         override val challengesCount: Int,
                         override val completedChallengesCount: Int,
                         override val instructions: String,
                         override val backgroundColor: Int?,
                         override val progressColor: Int?,
                         override val gradientColor: Int?,
                         override var optInRequired: Boolean,
                         override val senLinkRequired: Boolean,
                         override val psIdRequired: Boolean,
                         override val popup: OptInPopupUIModel,
                         val challenges: List<PassChallengeUIModel>,
                         val eligibility: EligibilityUIModel
) : PassUIModel(
        id,
        name,
        status,
        description,
        passImageUrl,
        completedAt,
        challengesCount,
        completedChallengesCount,
        instructions,
        backgroundColor,
        progressColor,
        gradientColor,
        optInRequired,
        senLinkRequired,
        psIdRequired,
        popup) {

    companion object {
        /**
         * An unrecognised status string becomes AVAILABLE rather than failing, and
         * PassChallengeUIModel.map receives the whole challenges list in one call.
         */
        fun map(model: ApiPassDetailsModel): PassDetailsUIModel {
            with(model) {
                // Arguments are positional and must follow the constructor order; the three colour
                // values are all nullable Ints, so swapping backgroundColor, progressColor and
                // gradientColor would still compile.
                return PassDetailsUIModel(model.id,
                                          name,
                                          PassStatus.fromString(model.status),
                                          description,
                                          imageUrl,
                                          ServerUtils.parseNullableDate(completedAt),
                                          challengesCount,
                                          completedChallengesCount,
                                          instructions,
                                          ColorsMapper.parseHex(settings.backgroundColor),
                                          ColorsMapper.parseHex(settings.progressbarColor),
                                          ColorsMapper.parseHex(settings.gradientColors),
                                          optInRequired,
                                          senLinkRequired,
                                          psIdRequired,
                                          OptInPopupUIModel.map(popup),
                                          PassChallengeUIModel.map(challenges),
                                          EligibilityUIModel.map(eligibility))
            }
        }
    }
}
