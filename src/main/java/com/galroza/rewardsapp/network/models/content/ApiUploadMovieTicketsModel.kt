/*
 * Carries the movie-ticket upload content parsed by Gson: the movie entries, a title, optional
 * points and display copy strings.
 */
package com.galroza.rewardsapp.network.models.content

import com.google.gson.annotations.SerializedName

/**
 * Only points is typed nullable here, so readers must handle it being absent.
 */
data class ApiUploadMovieTicketsModel(
    @SerializedName("movies") val movies: List<ApiMovieTicketModel>,
    @SerializedName("title") val title: String,
    @SerializedName("points") val points: Double?,
    @SerializedName("available_copy") val availableCopy: String,
    @SerializedName("no_titles_copy") val noTitlesCopy: String,
    @SerializedName("quantity_copy") val quantityCopy: String
)
