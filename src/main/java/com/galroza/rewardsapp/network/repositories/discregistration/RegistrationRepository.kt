/*
 * Declares disc and movie-ticket registration: listing eligible movies, looking up a disc code,
 * registering one disc and submitting ticket photos, each as an RxJava Single.
 */
package com.galroza.rewardsapp.network.repositories.discregistration

import com.galroza.rewardsapp.network.models.discregistration.ApiRegisterDiscResponseModel
import com.galroza.rewardsapp.uimodels.MovieUIModel
import com.galroza.rewardsapp.uimodels.SubmissionResultUIModel
import com.galroza.rewardsapp.uimodels.discregistration.DiscLookUpUIModel

import io.reactivex.Single

interface RegistrationRepository {

    fun getAvailableMovies(): Single<List<MovieUIModel>>

    fun lookUpDiscRegistration(code: String): Single<List<DiscLookUpUIModel>>

    fun registerDisc(
        code: String,
        movieTitle: String,
        format: String,
        alid: String
    ): Single<ApiRegisterDiscResponseModel>

    /**
     * Each entry of base64Photos is one image already encoded as a string.
     */
    fun registerTicketPhoto(movieTitle: String, quantity: Int, base64Photos: List<String>): Single<SubmissionResultUIModel>
}
