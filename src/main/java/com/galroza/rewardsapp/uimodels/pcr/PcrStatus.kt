/*
 * Maps status text from the API to enum constants, each carrying an Android string resource for
 * its display label, looked up through the companion.
 */
package com.galroza.rewardsapp.uimodels.pcr

import com.galroza.rewardsapp.R

enum class PcrStatus(val apiName: String) {
    REJECTED("Rejected") {
        override val statusNameRes: Int = R.string.receipt_status_rejected
    },
    NEW("New") {
        override val statusNameRes: Int = R.string.pcr_status_new
    },
    CLOSED("Closed") {
        override val statusNameRes: Int = R.string.pcr_status_closed
    },
    PROCESSING("Processing") {
        override val statusNameRes: Int = R.string.pcr_status_processing
    },
    PENDING("Pending") {
        override val statusNameRes: Int = R.string.pcr_status_pending
    },
    CHECK_STATUS("Check Status") {
        override val statusNameRes: Int = R.string.pcr_check_status
    },
    NONE("None") {
        override val statusNameRes: Int = R.string.pcr_status_none
    },
    APPROVED("Approved") {
        override val statusNameRes: Int = R.string.receipt_status_approved
    },
    OTHER("Other") {
        override val statusNameRes: Int = R.string.receipt_status_other
    } ;

    companion object {
        /**
         * Built once from every constant and keyed by apiName, so lookup is exact and
         * case-sensitive.
         */
        private val map = values().associateBy(PcrStatus::apiName)
        /**
         * Returns null for any text that matches no apiName, for example "closed" in lowercase.
         */
        fun from(apiName: String) = map[apiName]
    }
    /**
     * Each constant overrides this, so every status has a label resource.
     */
    abstract val statusNameRes : Int
}
