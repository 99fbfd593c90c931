/*
 * Adobe event for applied filters. It joins the filter names and types into lowercased comma lists
 * and counts them, all once at construction time.
 */
package com.galroza.rewardsapp.business.analytics.events

import android.os.Bundle

class FilterAppliedEvent(filterNames: List<String>, filterTypes: List<String>) : AdobeEvent {
    override val eventName = "filterApplied"

    /**
     * For example, names ["Red","Large"] and types ["Color","Size"] give "red,large" and
     * "color,size".
     */
    private val filterTypesString = filterTypes.joinToString(",").toLowerCase()
    private val filterNamesString = filterNames.joinToString(",").toLowerCase()
    /**
     * Only the names list is counted, so ["Red","Large"] gives 2, and an empty list gives 0 with
     * an empty string.
     */
    private val filtersNumber = filterNames.size


    override fun createAdobeAttributes(): Bundle {
        val attr = Bundle()
        attr.putString(eventName, "1")
        attr.putString("page.category.channel", "app")
        attr.putInt("page.filter.number", filtersNumber)
        attr.putString("page.filter.filterType", filterTypesString)
        attr.putString("page.filter.filterName", filterNamesString)
        return attr
    }
}
