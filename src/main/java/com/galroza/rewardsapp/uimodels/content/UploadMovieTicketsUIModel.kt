/*
 * Converts an upload-movie-tickets API response into a view model. map copies the title, points
 * and the three copy strings unchanged, and converts each movie entry through
 * MovieTicketUIModel.map while keeping list order.
 */
package com.galroza.rewardsapp.uimodels.content

import com.galroza.rewardsapp.network.models.content.ApiUploadMovieTicketsModel

class UploadMovieTicketsUIModel(val movies: List<MovieTicketUIModel>,
                                val title: String,
                                val points: Double?,
                                val availableCopy: String,
                                val noTitlesCopy: String,
                                val quantityCopy: String) {

    companion object {
        fun map(uploadMovieTicketsModel: ApiUploadMovieTicketsModel): UploadMovieTicketsUIModel {
            val movies = uploadMovieTicketsModel.movies.map { MovieTicketUIModel.map(it) }
            val title = uploadMovieTicketsModel.title
            // Points stay nullable here, so screens reading this model must handle an absent
            // value.
            val points = uploadMovieTicketsModel.points
            val availableCopy = uploadMovieTicketsModel.availableCopy
            val noTitlesCopy = uploadMovieTicketsModel.noTitlesCopy
            val quantityCopy = uploadMovieTicketsModel.quantityCopy
            return UploadMovieTicketsUIModel(movies, title, points, availableCopy, noTitlesCopy, quantityCopy)
        }
    }
}
