/*
 * Builds the enroll analytics payloads, one account bundle for Adobe and one for the DMP, each
 * made fresh on every call from the constructor values, so both can be read in any order.
 */
package com.galroza.rewardsapp.business.analytics.events

import android.os.Bundle
import com.galroza.rewardsapp.extensions.common.toHexString
import com.galroza.rewardsapp.utils.md5
import java.io.IOException
import java.security.NoSuchAlgorithmException
import kotlin.math.roundToInt

class UserEnrolledEvent(
        val customerId: String,
        val customerNo: String,
        val email: String,
        val points: Double
) : AdobeEvent, DmpEvent {

    override val eventName = "enroll"

    override fun createAdobeAttributes(): Bundle {
        val data = Bundle()
        data.putString(eventName, "1")
        data.putString("page.category.channel", "app")
        data.putString("user.account.customerID", customerNo.toLowerCase())
        data.putBoolean("user.account.loggedInStatus", true)
        data.putString("user.account.loginOrRegisterType", "rewards")
        // Points are rounded to the nearest whole number, with ties going up, so 12.5 is sent as
        // 13.
        data.putInt("user.account.currentPoints", points.roundToInt())
        return data
    }

    @Throws(IOException::class, NoSuchAlgorithmException::class)
    override fun createDmpAttributes(): Bundle {
        val data = Bundle()

        // The DMP bundle sends hex-encoded md5 digests of the email and customer number instead of
        // the raw values.
        data.putString("user.account.emailHash", md5(email).toHexString())
        data.putString("user.account.accountHash", md5(customerNo).toHexString())
        data.putBoolean("user.account.loggedInStatus", true)
        return data
    }
}
