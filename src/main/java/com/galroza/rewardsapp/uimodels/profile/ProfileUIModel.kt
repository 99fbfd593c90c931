/*
 * Turns an API profile response into an immutable UI model: a missing points balance becomes 0.0,
 * the two link dates are parsed through ServerUtils, and the card, expiration schedule and social
 * accounts go to their own mappers. The earliest-expiring schedule entry is found once, on first
 * read.
 */
package com.galroza.rewardsapp.uimodels.profile

import com.galroza.rewardsapp.network.ServerUtils
import com.galroza.rewardsapp.network.models.profile.ApiProfileModel
import java.util.Date

data class ProfileUIModel(
    val name: String,
    val imageUrl: String?,
    val card: CardUIModel,
    val authorizedPointsBalance: Double,
    val pointsExpirationSchedule: List<PointsExpirationScheduleUIModel>,
    val psId: String?,
    val psLinkedDate: Date?,
    val twitter: TwitterUIModel?,
    val facebook: FacebookUIModel?,
    val bazaarVoiceToken: String?,
    val pointsGoal: Long,
    val snaLinkStatus: Boolean = false,
    val snaLinkDate: Date?
) {

    /**
     * Computed on first access and then cached. It is null when the schedule is empty, and among
     * entries with equal dates the first one is kept.
     */
    val lowestExpirationDate by lazy {
        val minItem = pointsExpirationSchedule.minByOrNull { item -> item.expirationDate }
        return@lazy minItem
    }

    companion object {

        /**
         * Twitter and Facebook stay null when absent rather than being mapped.
         */
        fun map(model: ApiProfileModel) = with(model) {
            ProfileUIModel(
                name,
                imageUrl,
                CardUIModel.from(card),
                authorizedPointsBalance ?: 0.0,
                PointsExpirationScheduleUIModel.map(pointsExpirationSchedule),
                psId,
                ServerUtils.parseNullableDate(psLinkedDate),
                twitter?.let { TwitterUIModel.map(it) },
                facebook?.let { FacebookUIModel.map(it) },
                bazaarVoiceToken,
                pointsGoal,
                snaLinkStatus,
                ServerUtils.parseNullableDate(snaLinkDate)
            )
        }
    }
}
