/*
 * Declares sending a contact-us form and getting back the outcome as one reactive result.
 */
package com.galroza.rewardsapp.network.repositories.faq

import com.galroza.rewardsapp.network.repositories.models.ContactUsForm
import com.galroza.rewardsapp.uimodels.SubmissionResultUIModel
import io.reactivex.Single

interface ContactUsRepository {
    fun submitContactUsForm(form: ContactUsForm): Single<SubmissionResultUIModel>
}
