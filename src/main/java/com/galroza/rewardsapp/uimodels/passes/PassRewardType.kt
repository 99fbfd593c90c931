/*
 * Maps the reward type string from the API to an enum constant and throws for unknown values.
 */
package com.galroza.rewardsapp.uimodels.passes

enum class PassRewardType(private val string: String) {
    COUPON("coupon"),
    POINTS("points"),
    MIXED("mixed");

    companion object {
        private val map = PassRewardType.values().associateBy(PassRewardType::string)

        fun map(string: String): PassRewardType {
            // Matching is exact: "coupon" gives COUPON, but "Coupon" throws.
            return map[string] ?: throw IllegalArgumentException("No PassRewardType for string: $string")
        }
    }
}
