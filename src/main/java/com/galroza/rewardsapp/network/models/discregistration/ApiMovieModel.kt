/*
 * Describes one movie entry in a discs list, with Gson mapping snake_case JSON keys to camelCase
 * properties.
 */
package com.galroza.rewardsapp.network.models.discregistration

import com.google.gson.annotations.SerializedName

/**
 * The format flags are separate booleans, so one entry can mark several formats at once; only
 * experitationDate is declared nullable.
 */
class ApiMovieModel(@SerializedName("title") val title: String,
                    @SerializedName("movie_image_path") val movieImagePath: String,
                    @SerializedName("movie_image_url") val movieImageUrl: String,
                    @SerializedName("is_new") val isNew: Boolean,
                    @SerializedName("is_uhd") val isUhd: Boolean,
                    @SerializedName("is_bluray") val isBluray: Boolean,
                    @SerializedName("is_dvd") val isDvd: Boolean,
                    @SerializedName("is_digital") val isDigital: Boolean,
                    @SerializedName("alid") val alid: String,
                    @SerializedName("expiration_date") val experitationDate: String?)
