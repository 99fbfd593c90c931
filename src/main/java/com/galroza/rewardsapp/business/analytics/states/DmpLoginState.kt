/*
 * Reports a login to the DMP with login and userId each MD5-hashed and hex-encoded, so only the
 * hashes go into the bundle.
 */
package com.galroza.rewardsapp.business.analytics.states

import android.os.Bundle
import com.galroza.rewardsapp.extensions.common.toHexString
import com.galroza.rewardsapp.utils.md5
import java.io.IOException
import java.security.NoSuchAlgorithmException

class DmpLoginState(
    val login: String,
    val userId: String
) : DmpState {

    override val dmpScreenName: String = "Login"

    @Throws(IOException::class, NoSuchAlgorithmException::class)
    override fun createDmpAttributes(): Bundle {
        return Bundle().apply {
            // accountHash is derived from login and emailHash from userId; md5 may throw the
            // exceptions declared above.
            putString("accountHash", md5(login).toHexString())
            putString("emailHash", md5(userId).toHexString())
        }
    }
}
