/*
 * Turns API contact-us dropdown entries into UI models, one per entry, each holding display text
 * and a value.
 */
package com.galroza.rewardsapp.uimodels.faq

import com.galroza.rewardsapp.network.models.faq.ApiContactUsDropdownModel

class ContactUsDropDownUIModel(val text: String, val value: String) {
    companion object {
        /**
         * Keeps the input order and size, so an empty list gives an empty list.
         */
        fun map(models: List<ApiContactUsDropdownModel>): List<ContactUsDropDownUIModel> {
            return models.map { map(it) }
        }

        fun map(model: ApiContactUsDropdownModel): ContactUsDropDownUIModel {
            return ContactUsDropDownUIModel(model.text, model.value)
        }
    }
}
