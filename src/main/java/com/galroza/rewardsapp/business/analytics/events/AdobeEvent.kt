/*
 * Contract for events sent to Adobe: a bundle of attributes plus an event name. The @Throws
 * annotation lets Java callers see the checked exceptions.
 */
package com.galroza.rewardsapp.business.analytics.events

import android.os.Bundle
import java.io.IOException
import java.security.NoSuchAlgorithmException

interface AdobeEvent {
    @Throws(IOException::class, NoSuchAlgorithmException::class)
    fun createAdobeAttributes(): Bundle
    val eventName: String
}
