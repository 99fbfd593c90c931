/*
 * Submits a contact-us form by converting it to a request body and sending it through
 * authHelper.request. It then maps the response into a SubmissionResultUIModel.
 */
package com.galroza.rewardsapp.network.repositories.faq

import com.galroza.rewardsapp.network.api.ContactUsApi
import com.galroza.rewardsapp.network.authhelper.AuthHelper
import com.galroza.rewardsapp.network.repositories.models.ContactUsForm
import com.galroza.rewardsapp.network.repositories.models.toRequestBody
import com.galroza.rewardsapp.uimodels.SubmissionResultUIModel
import io.reactivex.Single

class ContactUsRepositoryImpl(
        private val contactUsApi: ContactUsApi,
        private val authHelper: AuthHelper
) : ContactUsRepository {
    override fun submitContactUsForm(form: ContactUsForm): Single<SubmissionResultUIModel> {
        // map only sees successful responses; a failed request makes the returned Single fail, and
        // no result model is built.
        return authHelper.request(contactUsApi.submitContactUsForm(form.toRequestBody())).map {
            SubmissionResultUIModel.map(it)
        }
    }
}
