/*
 * Adobe event for a step in a form's lifecycle. It sends the chosen EventNames value along with
 * the form and field names.
 */
package com.galroza.rewardsapp.business.analytics.events

import android.os.Bundle

/**
 * As a data class, two instances are equal when the step, form name and field name all match.
 */
data class FormEvent(val formEventNames: EventNames, val formName: String, val formField: String) : AdobeEvent {
    override val eventName = "form"

    override fun createAdobeAttributes(): Bundle {
        val attr = Bundle()
        attr.putString("page.category.channel", "app")
        // The step is sent by its string value, so SUBMITTED sends "formSubmitted".
        attr.putString("events.event.name", formEventNames.formEventName)
        attr.putString("contentTracking.form.formName", formName)
        attr.putString("contentTracking.form.formFieldName", formField)
        return attr
    }

    enum class EventNames(val formEventName: String){
        FIELD("formField"),
        OPENED("formOpened"),
        CLOSED("formClosed"),
        SUBMITTED("formSubmitted"),
        ERROR("formError")
    }

    /**
     * formErrorField holds a display label for a review form field.
     */
    enum class ErrorField(val formErrorField: String){
        RATING("Overall rating"),
        TERMS("Terms & conditions"),
        TITLE("Review title"),
        REVIEW("Review"),
        NICKNAME("Nickname"),
        LOCATION("Location")
    }
}
