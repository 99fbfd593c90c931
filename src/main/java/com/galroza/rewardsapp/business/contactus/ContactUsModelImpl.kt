/*
 * Builds a contact form from the caller's email, subject and message plus the stored customer id,
 * and hands it to the repository.
 */
package com.galroza.rewardsapp.business.contactus

import com.galroza.rewardsapp.network.repositories.faq.ContactUsRepository
import com.galroza.rewardsapp.network.repositories.models.ContactUsForm
import com.galroza.rewardsapp.preferences.account.AccountPreferences
import com.galroza.rewardsapp.uimodels.SubmissionResultUIModel
import io.reactivex.Single

class ContactUsModelImpl(
        private val contactUsRepository: ContactUsRepository,
        private val accountPreferences: AccountPreferences
) : ContactUsModel {
    /**
     * The subject is sent as the form's category and the message as its description.
     */
    override fun sendContactUsForm(email: String, message: String, subject: String): Single<SubmissionResultUIModel> {
        val customerId = accountPreferences.customerId
        // customerId comes from stored account preferences, not from the caller.
        val contactUsForm = ContactUsForm(
                email = email,
                category = subject,
                description = message,
                customerId = customerId,
                name = "John Doe"
        )
        // The repository's Single is returned as it is, so submission errors reach the caller
        // unchanged.
        return contactUsRepository.submitContactUsForm(contactUsForm)
    }
}
