/*
 * Backs AppPreferences with one private preferences file: reads go straight to it, and every write
 * goes through editAndApply.
 */
package com.galroza.rewardsapp.preferences.user

import android.content.Context
import com.galroza.rewardsapp.extensions.android.editAndApply

/**
 * Class which give access to user application preferences
 */
class AppPreferencesImpl(context: Context) : AppPreferences {

    private val prefs = context.getSharedPreferences(USER_PREFS, Context.MODE_PRIVATE)

    /**
     * Wipes the whole user_preferences file, so the link then reads as empty and the tooltip flag
     * as false.
     */
    override fun clear(): Unit = prefs.editAndApply { clear() }

    /**
     * An empty string stands in for a link that was never saved, so callers never get null.
     */
    override val manageCardLink: String
        get() = prefs.getString(KEY_MANAGE_CARD_LINK, "") ?: ""

    override fun saveManageCardLink(link: String) =
            prefs.editAndApply { putString(KEY_MANAGE_CARD_LINK, link) }

    override fun isTakeTicketPhotoTooltipsShowed(): Boolean
        = prefs.getBoolean(KEY_SHOWED_TAKE_TICKET_PHOTO_TIPS, false)

    /**
     * The flag is only ever set to true here; only clear() turns it back.
     */
    override fun takeTicketPhotoTooltipsShowed() =
            prefs.editAndApply { putBoolean(KEY_SHOWED_TAKE_TICKET_PHOTO_TIPS, true) }
}

private const val USER_PREFS = "user_preferences"

private const val KEY_MANAGE_CARD_LINK = "manage_card_link"
private const val KEY_SHOWED_TAKE_TICKET_PHOTO_TIPS = "showed_take_ticket_photo_tips"
