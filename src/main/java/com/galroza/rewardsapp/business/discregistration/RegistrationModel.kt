/*
 * Declares disc registration as two single-value Rx operations: listing registrable movies and
 * registering a disc by its code.
 */
package com.galroza.rewardsapp.business.discregistration

import com.galroza.rewardsapp.uimodels.MovieUIModel
import com.galroza.rewardsapp.uimodels.discregistration.DiscRegisteredUIModel
import io.reactivex.Single

interface RegistrationModel {
    fun getAvailableMovies(): Single<List<MovieUIModel>>
    fun registerDisc(code: String): Single<DiscRegisteredUIModel>
}
