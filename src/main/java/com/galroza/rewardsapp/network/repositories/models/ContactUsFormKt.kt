/*
 * Converts the contact form into the network request model by position.
 */
package com.galroza.rewardsapp.network.repositories.models

import com.galroza.rewardsapp.network.models.faq.ApiContactUsForm

/**
 * Name goes before customerId here, so this order must follow ApiContactUsForm's parameters.
 */
fun ContactUsForm.toRequestBody(): ApiContactUsForm = ApiContactUsForm(email, category, description,
    name, customerId)
