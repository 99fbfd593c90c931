/*
 * Builds the login analytics payloads for Adobe and the DMP from the same constructor values.
 * Unlike the enroll event, the Adobe bundle here also carries the email and account digests, so
 * both creators declare the hashing exceptions.
 */
package com.galroza.rewardsapp.business.analytics.events

import android.os.Bundle
import com.galroza.rewardsapp.extensions.common.toHexString
import com.galroza.rewardsapp.utils.md5
import java.io.IOException
import java.security.NoSuchAlgorithmException
import kotlin.math.roundToInt

class UserLoggedInEvent(
        val customerId: String,
        val customerNo: String,
        val email: String,
        val points: Double
) : AdobeEvent, DmpEvent {

    override val eventName = "login"

    @Throws(IOException::class, NoSuchAlgorithmException::class)
    override fun createAdobeAttributes(): Bundle {
        val data = Bundle()
        data.putString(eventName, "1")
        data.putString("page.category.channel", "app")
        // The customer number is sent lower-cased, but the account hash below digests the
        // unchanged value, so the two can differ in case.
        data.putString("user.account.customerID", customerNo.toLowerCase())
        data.putString("user.account.emailHash", md5(email).toHexString())
        data.putString("user.account.accountHash", md5(customerNo).toHexString())
        data.putBoolean("user.account.loggedInStatus", true)
        data.putString("user.account.loginOrRegisterType", "rewards")
        data.putInt("user.account.currentPoints", points.roundToInt())
        return data
    }

    @Throws(IOException::class, NoSuchAlgorithmException::class)
    override fun createDmpAttributes(): Bundle {
        val data = Bundle()
        // This constant event id sets the login payload apart from the registration payload, which
        // sends a different id.
        data.putString("event_id", "L8QRpEcm")

        data.putString("user.account.emailHash", md5(email).toHexString())
        data.putString("user.account.accountHash", md5(customerNo).toHexString())
        data.putBoolean("user.account.loggedInStatus", true)
        return data
    }
}
