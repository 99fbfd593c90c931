/*
 * Builds the contact-us screen model from the API model. It converts the dropdown entries through
 * ContactUsDropDownUIModel.map and copies every text field unchanged.
 */
package com.galroza.rewardsapp.uimodels.faq

import com.galroza.rewardsapp.network.models.faq.ApiContactUsModel

class ContactUsUIModel(
    val dropDownItems: List<ContactUsDropDownUIModel>,
    val emailPlaceHolder: String,
    val sendMessageTitle: String,
    val subjectDropdownLabel: String,
    val messagePlaceholder: String,
    val submitButtonLabel: String,
    val callTitle: String,
    val phoneNumber: String,
    val hours: String,
    val successTitle: String,
    val successCopy: String,
) {
    companion object {
        fun map(model: ApiContactUsModel): ContactUsUIModel {
            // Arguments are positional, so they must follow the constructor's parameter order.
            // Swapping two String fields would still compile but would show copy in the wrong
            // place.
            return ContactUsUIModel(
                ContactUsDropDownUIModel.map(model.dropDownItems),
                model.emailPlaceHolder,
                model.sendMessageTitle,
                model.subjectDropdownLabel,
                model.messagePlaceholder,
                model.submitButtonLabel,
                model.callTitle,
                model.phoneNumber,
                model.hours,
                model.successTitle,
                model.successCopy,
            )
        }
    }
}
