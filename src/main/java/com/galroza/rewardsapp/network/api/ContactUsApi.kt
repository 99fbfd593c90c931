/*
 * Posts a filled contact form as the request body through the configured converter and returns the
 * server's submission result.
 */
package com.galroza.rewardsapp.network.api

import com.galroza.rewardsapp.network.models.faq.ApiContactUsForm
import com.galroza.rewardsapp.network.models.pcr.ApiSubmissionResultResponse
import io.reactivex.Single
import retrofit2.http.Body
import retrofit2.http.POST

interface ContactUsApi {

    @POST("contact_us")
    fun submitContactUsForm(@Body form: ApiContactUsForm): Single<ApiSubmissionResultResponse>

}
