/*
 * Declares the contact-form submission call, which yields a Single submission result.
 */
package com.galroza.rewardsapp.business.contactus

import com.galroza.rewardsapp.uimodels.SubmissionResultUIModel
import io.reactivex.Single

interface ContactUsModel {
    fun sendContactUsForm(email: String, message: String, subject: String): Single<SubmissionResultUIModel>
}
