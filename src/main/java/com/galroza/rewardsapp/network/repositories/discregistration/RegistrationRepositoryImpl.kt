/*
 * Implements disc and ticket registration over DiscRegistrationApi, sending every request through
 * authHelper.request with the customer number and email from AccountPreferences. Ticket uploads
 * carry most of the logic: photos are wrapped as jpg payloads, a success is tracked as an
 * analytics event, and an HTTP 409 whose body names a quantity error code becomes one of two typed
 * exceptions that callers can tell apart from other failures.
 */
package com.galroza.rewardsapp.network.repositories.discregistration

import com.google.gson.Gson
import com.galroza.rewardsapp.network.api.DiscRegistrationApi
import com.galroza.rewardsapp.network.authhelper.AuthHelper
import com.galroza.rewardsapp.network.models.ApiErrorModel
import com.galroza.rewardsapp.network.models.ApiPhotoModel
import com.galroza.rewardsapp.network.models.ApiTicketRegistrationModel
import com.galroza.rewardsapp.network.models.discregistration.ApiRegisterDiscRequestModel
import com.galroza.rewardsapp.network.models.discregistration.ApiRegisterDiscResponseModel
import com.galroza.rewardsapp.preferences.account.AccountPreferences
import com.galroza.rewardsapp.business.analytics.Tracker
import com.galroza.rewardsapp.business.analytics.events.TicketUploadEvent
import com.galroza.rewardsapp.uimodels.MovieUIModel
import com.galroza.rewardsapp.uimodels.SubmissionResultUIModel
import com.galroza.rewardsapp.uimodels.discregistration.DiscLookUpUIModel

import io.reactivex.Single

import retrofit2.HttpException

/**
 * Server error codes matched against ApiErrorModel.apiErrorCode in parseTicketUploadErrorCode.
 */
private const val QUANTITY_EXCEEDED = "QTY_EXCEEDED"
private const val QUANTITY_REMAINING = "QTY_REMAINING"

class RegistrationRepositoryImpl(
    private val authHelper: AuthHelper,
    private val discRegistrationApi: DiscRegistrationApi,
    private val accountPreferences: AccountPreferences
) : RegistrationRepository {

    override fun getAvailableMovies(): Single<List<MovieUIModel>> = authHelper.request(
        discRegistrationApi.getAvailableMovies().map { MovieUIModel.map(it.discs) }
    )

    /**
     * Here the mapping is chained after authHelper.request, whereas getAvailableMovies maps inside
     * the wrapped call.
     */
    override fun lookUpDiscRegistration(code: String): Single<List<DiscLookUpUIModel>> = authHelper.request(
        discRegistrationApi.lookUpDiscRegistration(code)
    ).map {
        DiscLookUpUIModel.map(it.items)
    }

    /**
     * Quantity 1 and the "SR" and "redeem" values are sent on every disc registration; customerNo
     * is read when this method is called, not on subscription.
     */
    override fun registerDisc(code: String, movieTitle: String, format: String, alid: String): Single<ApiRegisterDiscResponseModel> = authHelper.request(
        discRegistrationApi.registerDisc(
            accountPreferences.customerNo,
            ApiRegisterDiscRequestModel(
                code,
                movieTitle,
                format,
                alid,
                1,
                "SR",
                "redeem"
            )
        )
    )

    override fun registerTicketPhoto(
            movieTitle: String,
            quantity: Int,
            base64Photos: List<String>
    ): Single<SubmissionResultUIModel> {
        val photos = base64Photos.map {
            ApiPhotoModel(base64Photo = it, photoExtension = "jpg")
        }

        // Order matters: the tracking event fires only after a response maps successfully, and a
        // failure from mapping also reaches onErrorResumeNext, where a non-HTTP error is
        // re-emitted unchanged.
        return authHelper.request(
            discRegistrationApi.registerTicket(
                ApiTicketRegistrationModel(
                    email = accountPreferences.customerEmail,
                    customerId = accountPreferences.customerNo,
                    title = movieTitle,
                    photos = photos,
                    quantity = quantity
                )
            )
        )
            .map { SubmissionResultUIModel.map(it) }
            .doOnSuccess { Tracker.trackCommonEvents(TicketUploadEvent(movieTitle)) }
            .onErrorResumeNext {
                handleTicketsUploadError(it)
            }

    }

    /**
     * Example: a 409 whose body parses to apiErrorCode QTY_EXCEEDED and message m becomes
     * TicketsQuantityExceededException(m); a 500, or a 409 with a blank or missing body, goes back
     * out as t.
     */
    private fun handleTicketsUploadError(t: Throwable): Single<SubmissionResultUIModel> {
        // Only a 409 with a non-blank body carries a ticket quantity error code
        val httpException = (t as? HttpException)?.takeIf { it.code() == 409 }
        // string() reads the body stream, so the body cannot be read again after this.
        httpException?.response()?.errorBody()?.string()?.let { errorResponse ->
            if (errorResponse.isNotBlank()) {
                return parseTicketUploadErrorCode(t, errorResponse)
            }
        }
        return Single.error(t)
    }

    /**
     * Any code other than the two constants, including none at all, falls through to the original
     * error.
     */
    private fun parseTicketUploadErrorCode(originError: Throwable, errorResponse: String): Single<SubmissionResultUIModel> {
        val errorModel = Gson().fromJson(errorResponse, ApiErrorModel::class.java)
        return when (errorModel.apiErrorCode) {
            QUANTITY_EXCEEDED -> Single.error(TicketsQuantityExceededException(errorModel.message))
            QUANTITY_REMAINING -> Single.error(TicketsQuantityOverflowException(errorModel.message))
            else -> Single.error(originError)
        }
    }
}
