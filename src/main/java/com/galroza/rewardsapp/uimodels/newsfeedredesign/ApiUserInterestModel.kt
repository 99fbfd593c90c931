/*
 * Holds one customer profile record read from JSON with Gson, which maps each underscored,
 * hyphenated or prefixed JSON key to a camelCase Kotlin property through @SerializedName.
 * Timestamps, identifiers and the user interest value stay raw strings with no parsing here, while
 * credentials map to a nested Credentials object, so the whole record is filled in one
 * deserialization call.
 */
package com.galroza.rewardsapp.uimodels.newsfeedredesign

import com.google.gson.annotations.SerializedName

data class ApiUserInterestModel(
    @SerializedName("_resource_state")
    val resourceState: String,
    @SerializedName("_type")
    val type: String,
    @SerializedName("_v")
    val v: String,
    @SerializedName("c_MALinkStatus")
    val cMALinkStatus: Boolean,
    @SerializedName("c_communication-opt-in")
    val cCommunicationOptIn: Boolean,
    @SerializedName("c_communication-preference-data")
    val cCommunicationPreferenceData: String,
    @SerializedName("c_customer-browser-useragent")
    val cCustomerBrowserUseragent: String,
    @SerializedName("c_customer-login-ip")
    val cCustomerLoginIp: String,
    @SerializedName("c_export-to-sfsc-after-account-create")
    val cExportToSfscAfterAccountCreate: Boolean,
    @SerializedName("c_has-first-login-with-password")
    val cHasFirstLoginWithPassword: Boolean,
    @SerializedName("c_hashed-dwid")
    val cHashedDwid: String,
    @SerializedName("c_is-privacy-policy-accepted")
    val cIsPrivacyPolicyAccepted: Boolean,
    @SerializedName("c_is-sor-exported")
    val cIsSorExported: Boolean,
    @SerializedName("c_is-terms-and-conditions-accepted")
    val cIsTermsAndConditionsAccepted: Boolean,
    @SerializedName("c_mark-for-loyalty-export")
    val cMarkForLoyaltyExport: Boolean,
    @SerializedName("c_mark-for-sfmc-preference-feed")
    val cMarkForSfmcPreferenceFeed: Boolean,
    @SerializedName("c_old_customer_no")
    val cOldCustomer_no: String,
    @SerializedName("c_sony-rewards-persona")
    val cGalroZaPersona: String,
    @SerializedName("c_sony-rewards-source-of-enrollment")
    val cGalroZaSourceSfEnrollment: String,
    @SerializedName("c_srID")
    val cSrID: String,
    @SerializedName("c_userInterests")
    val cUserInterests: String,
    @SerializedName("creation_date")
    val creationDate: String,
    @SerializedName("credentials")
    val credentials: Credentials,
    @SerializedName("customer_id")
    val customerId: String,
    @SerializedName("customer_no")
    val customerNo: String,
    @SerializedName("email")
    val email: String,
    @SerializedName("first_name")
    val firstName: String,
    @SerializedName("last_login_time")
    val lastLoginTime: String,
    @SerializedName("last_modified")
    val lastModified: String,
    @SerializedName("last_name")
    val lastName: String,
    @SerializedName("last_visit_time")
    val lastVisitTime: String,
    @SerializedName("previous_login_time")
    val previousLoginTime: String,
    @SerializedName("previous_visit_time")
    val previousVisitTime: String
)
