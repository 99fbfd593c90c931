/*
 * Wraps a movie ticket offer as a parcelable UI model, copied field by field from its API
 * counterpart.
 */
package com.galroza.rewardsapp.uimodels.content

import android.os.Parcelable
import com.galroza.rewardsapp.network.models.content.ApiMovieTicketModel
import kotlinx.android.parcel.Parcelize

@Parcelize
class MovieTicketUIModel(
    val imageLarge: String,
    val image: String,
    val title: String,
    val points: Long
) : Parcelable {

    companion object {
        /**
         * Large image path, image path, title and points fill the constructor in that order.
         */
        fun map(movieTicket: ApiMovieTicketModel): MovieTicketUIModel =
            MovieTicketUIModel(
                movieTicket.imagePathLarge, movieTicket.imagePath, movieTicket.movieTitle,
                movieTicket.moviePoints
            )
    }
}
