/*
 * Contract for events sent to the DMP, each of which yields a bundle of attributes.
 */
package com.galroza.rewardsapp.business.analytics.events

import android.os.Bundle
import java.io.IOException
import java.security.NoSuchAlgorithmException

interface DmpEvent {
    @Throws(IOException::class, NoSuchAlgorithmException::class)
    fun createDmpAttributes(): Bundle
}
