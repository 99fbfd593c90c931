/*
 * Contract for a stored manage-card link, a tooltip-shown flag, and clearing both.
 */
package com.galroza.rewardsapp.preferences.user

interface AppPreferences {
    fun clear()

    val manageCardLink: String
    fun saveManageCardLink(link: String)

    fun isTakeTicketPhotoTooltipsShowed(): Boolean
    fun takeTicketPhotoTooltipsShowed()
}
