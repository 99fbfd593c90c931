/*
 * Builds the Facebook UI model either from the API model or from a JSON object with snake_case
 * keys plus a separately supplied access token.
 */
package com.galroza.rewardsapp.uimodels.profile

import com.galroza.rewardsapp.network.models.profile.ApiFacebookModel

import org.json.JSONObject

class FacebookUIModel(
    val email: String,
    val firstName: String,
    val lastName: String,
    val id: String,
    val accessToken: String
) {
    companion object {
        /**
         * Email and token fall back to empty strings, while the names and id are passed through
         * unchanged.
         */
        fun map(model: ApiFacebookModel): FacebookUIModel =
            FacebookUIModel(
                model.email ?: "",
                model.firstName,
                model.lastName,
                model.id,
                model.accessToken ?: ""
            )

        /**
         * A null JSON object gives empty strings for every profile field, and optString already
         * returns an empty string for a missing key.
         */
        fun map(accessToken: String, model: JSONObject?) = FacebookUIModel(
            model?.optString("email") ?: "",
            model?.optString("first_name") ?: "",
            model?.optString("last_name") ?: "",
            model?.optString("id") ?: "",
            accessToken
        )
    }
}
