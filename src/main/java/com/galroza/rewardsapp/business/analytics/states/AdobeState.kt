/*
 * Contract for screens tracked in Adobe: a screen name plus an attribute bundle that may throw I/O
 * or hashing errors while it is built.
 */
package com.galroza.rewardsapp.business.analytics.states

import android.os.Bundle
import java.io.IOException
import java.security.NoSuchAlgorithmException

interface AdobeState {

    val adobeScreenName: String

    @Throws(IOException::class, NoSuchAlgorithmException::class)
    fun createAdobeAttributes(): Bundle
}
