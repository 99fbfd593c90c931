/*
 * Registers disc codes through a remote repository and turns HTTP failures into domain exceptions.
 * Fetching available movies also caches them. Registering looks the code up, matches its contents
 * to a cached movie by ALID, then registers with that movie's title and ALID. Because the cache
 * starts empty, getAvailableMovies must succeed before registerDisc can find a match.
 */
package com.galroza.rewardsapp.business.discregistration

import com.galroza.rewardsapp.network.repositories.discregistration.RegistrationRepository
import com.galroza.rewardsapp.uimodels.MovieUIModel
import com.galroza.rewardsapp.uimodels.discregistration.DiscLookUpContentUIModel
import com.galroza.rewardsapp.uimodels.discregistration.DiscLookUpUIModel
import com.galroza.rewardsapp.uimodels.discregistration.DiscRegisteredUIModel
import com.galroza.rewardsapp.uimodels.passes.PassDetailsUIModel
import io.reactivex.Single
import retrofit2.HttpException

class RegistrationModelImpl(
    private val discRegistrationRepository: RegistrationRepository
) : RegistrationModel {

    /**
     * Only saveAvailableDiscs writes this list; each save replaces the whole contents, so movies
     * from an earlier fetch do not remain.
     */
    private val availableMovies: MutableList<MovieUIModel> = mutableListOf()

    internal fun saveAvailableDiscs(discs: List<MovieUIModel>) {
        availableMovies.clear()
        availableMovies.addAll(discs)
    }

    override fun getAvailableMovies(): Single<List<MovieUIModel>> {
        return discRegistrationRepository.getAvailableMovies()
            .doOnSuccess { saveAvailableDiscs(it) }
    }

    /**
     * Lookup errors are mapped first, then the outer handler sees them along with registration
     * errors. CodeIsInvalidException and DiscIsNotAvailableException are not HttpException, so
     * they pass the outer handler unchanged.
     */
    override fun registerDisc(code: String): Single<DiscRegisteredUIModel> {
        return discRegistrationRepository.lookUpDiscRegistration(code)
            .onErrorResumeNext { mapCodeLookUpError(it) }
            .flatMap { lookUpItem ->
                this.registerDisc(code, lookUpItem)
            }
            .onErrorResumeNext { handleDiscRegistrationError(it) }
    }

    private fun registerDisc(code: String, lookUp: List<DiscLookUpUIModel>): Single<DiscRegisteredUIModel> {
        // A throw here happens inside the flatMap mapper, so Rx delivers it as an error signal
        // instead of crashing the caller.
        val (matchingMovie, discLookUpContent) = lookUp.checkAlid()
        return discRegistrationRepository.registerDisc(
            code,
            matchingMovie.title,
            discLookUpContent.subchanmel,
            matchingMovie.alid
        )
            .map {
                // The pass is optional; a null pass stays null in the result.
                val pass = it.pass?.let { PassDetailsUIModel.map(it) }
                DiscRegisteredUIModel(it.id, it.points, matchingMovie, pass)
            }
    }

    // Finds the first available movie whose ALID matches a content of the looked-up disc
    private fun List<DiscLookUpUIModel>.checkAlid(): Pair<MovieUIModel,DiscLookUpContentUIModel> {
        // Search runs through lookup items, then their contents, then cached movies, so earlier
        // lookup items win when several match.
        forEach { item ->
            item.contents.forEach { contentItem ->
                availableMovies.forEach { movie ->
                    if (movie.alid==contentItem.alid) {
                        return movie to contentItem
                    }
                }
            }
        }
        throw DiscIsNotAvailableException()
    }

    private fun <T> mapCodeLookUpError(t: Throwable): Single<T> {
        return when {
            (t is HttpException && t.code() == 404) -> {
                Single.error(CodeIsInvalidException())
            }
            else -> {
                Single.error(t)
            }
        }
    }

    private fun <T> handleDiscRegistrationError(t: Throwable): Single<T> {
        return when (t) {
            is HttpException -> Single.error(mapDiscRegistrationHttpException(t))
            else -> Single.error(t)
        }
    }

    private fun mapDiscRegistrationHttpException(exception: HttpException): Exception {
        // For example, 409 becomes DiscAlreadyRegisteredException, while 500 returns the original
        // HttpException.
        return when (exception.code()) {
            400 -> DiscsRegistrationLimitExceededException()
            409 -> DiscAlreadyRegisteredException()
            else -> exception
        }
    }
}
