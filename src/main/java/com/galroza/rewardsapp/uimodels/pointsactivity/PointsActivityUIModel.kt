/*
 * Turns network points-activity items into display entries. Each item's time is parsed with
 * ServerUtils, its status string is matched to a Status, and a RedeemType is derived from its
 * details prefix. The list overload applies the single-item map to each element in order. Each
 * entry also carries a mutable expanded flag that starts false.
 */
package com.galroza.rewardsapp.uimodels.pointsactivity

import com.galroza.rewardsapp.network.ServerUtils

import java.util.Date

class PointsActivityUIModel(
        val id: Double,
        val name: String,
        val details: String?,
        val time: Date,
        val points: Double,
        val status: PointsActivityUIModel.Status?,
        val redeemType: PointsActivityUIModel.RedeemType?,
        val channel: String?,
        val eventType: String?
    ){

    /**
     * Kept out of the constructor, so every mapped entry starts collapsed and the flag can be
     * flipped in place afterwards.
     */
    var expanded: Boolean = false

    enum class Status(val string: String) {
        APPROVED("approved"), PENDING("pending"), REJECTED(
                "rejected"), HOLD("hold");

        companion object {
            private val map = PointsActivityUIModel.Status.values().associateBy(PointsActivityUIModel.Status::string)
            /**
             * Exact lookup on the lowercase string, so "pending" gives PENDING, while "Pending" or
             * an unknown value gives null.
             */
            fun fromString(s: String) = map[s]
        }
    }

    enum class RedeemType { ORDER, PCR }

    companion object {
        // The details prefix tells which kind of redemption the entry belongs to
        private fun parseRedeemType(details: String?): RedeemType? {
            // Stays null when details is null or matches neither prefix, so "SRO_42" gives ORDER
            // and "SONY_D_7" gives PCR.
            var type: RedeemType? = null
            if (details?.startsWith("SRO_") == true) {
                type = RedeemType.ORDER
            } else if (details?.startsWith("SONY_D_") == true) {
                type = RedeemType.PCR
            }
            return type
        }

        fun map(models: List<com.galroza.rewardsapp.network.models.pointsactivity.ApiPointsActivityItemModel>): List<PointsActivityUIModel> =
                models.map { map(it) }

        fun map(model: com.galroza.rewardsapp.network.models.pointsactivity.ApiPointsActivityItemModel): PointsActivityUIModel = PointsActivityUIModel(
                id = model.id,
                name = model.name,
                details = model.details,
                time = ServerUtils.parseDate(model.time),
                points = model.points,
                status = Status.fromString(model.status),
                redeemType = parseRedeemType(model.details),
                channel = model.channel,
                eventType = model.eventType
        )
    }

}
