/*
 * Maps API pass status strings to enum constants.
 */
package com.galroza.rewardsapp.uimodels.passes

enum class PassStatus(val string: String) {
    AVAILABLE("available"),
    IN_PROGRESS("in_progress"),
    COMPLETED("completed");

    companion object {
        private val map = PassStatus.values().associateBy(PassStatus::string)

        /**
         * Unknown or differently cased strings, such as "expired", fall back to AVAILABLE.
         */
        fun fromString(s: String): PassStatus =
                map[s] ?: PassStatus.AVAILABLE
    }
}
