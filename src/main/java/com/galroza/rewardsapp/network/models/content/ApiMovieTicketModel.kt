package com.galroza.rewardsapp.network.models.content

import com.google.gson.annotations.SerializedName

/**
 * Model for the response of the movie ticket component.
 */
data class ApiMovieTicketModel(
        @SerializedName("image_path_large")
        val imagePathLarge: String,

        @SerializedName("image_path")
        val imagePath: String,

        @SerializedName("movie_title")
        val movieTitle: String,

        @SerializedName("movie_points")
        val moviePoints: Long
)
